/*
 * Gives typed access to the views of the item_shoproms layout. Both inflate overloads inflate that
 * layout and end in bind, which can also take a tree inflated elsewhere. bind looks up each
 * required child by id in a fixed order and builds the binding only when all are present;
 * otherwise it throws, naming the first id it could not find.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_shop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemShopromsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView cvHead;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvGaming;

  @NonNull
  public final TextView tvJubenname;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNouse;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvWait;

  private ItemShopromsBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView cvHead,
      @NonNull ImageView ivBook, @NonNull ImageView ivGender, @NonNull RelativeLayout rlName,
      @NonNull TextView tvGaming, @NonNull TextView tvJubenname, @NonNull TextView tvName,
      @NonNull TextView tvNouse, @NonNull TextView tvRoomId, @NonNull TextView tvRoomTitle,
      @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.cvHead = cvHead;
    this.ivBook = ivBook;
    this.ivGender = ivGender;
    this.rlName = rlName;
    this.tvGaming = tvGaming;
    this.tvJubenname = tvJubenname;
    this.tvName = tvName;
    this.tvNouse = tvNouse;
    this.tvRoomId = tvRoomId;
    this.tvRoomTitle = tvRoomTitle;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopromsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent LayoutInflater builds no layout params for the root, so the layout_*
    // attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopromsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies matching layout params, and
    // attaching is done by addView below, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_shoproms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so if bind then throws, the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemShopromsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; only the return at its
    // end leaves normally.
    missingId: {
      id = R.id.cv_head;
      // Only the first missing id is reported: with cv_head found and iv_book absent, id holds
      // R.id.iv_book at the break.
      CircleImageView cvHead = ViewBindings.findChildViewById(rootView, id);
      if (cvHead == null) {
        break missingId;
      }

      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tv_gaming;
      TextView tvGaming = ViewBindings.findChildViewById(rootView, id);
      if (tvGaming == null) {
        break missingId;
      }

      id = R.id.tv_jubenname;
      TextView tvJubenname = ViewBindings.findChildViewById(rootView, id);
      if (tvJubenname == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nouse;
      TextView tvNouse = ViewBindings.findChildViewById(rootView, id);
      if (tvNouse == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; another root type fails here with ClassCastException
      // even after all children were found.
      return new ItemShopromsBinding((RelativeLayout) rootView, cvHead, ivBook, ivGender, rlName,
          tvGaming, tvJubenname, tvName, tvNouse, tvRoomId, tvRoomTitle, tvWait);
    }
    // getResourceName turns the stored int into a package:type/entry name, such as one ending in
    // id/iv_book, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
