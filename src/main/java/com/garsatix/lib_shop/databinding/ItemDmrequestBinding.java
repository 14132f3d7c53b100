/*
 * Wraps the inflated item_dmrequest layout, exposing a circular avatar image, a gender image, two
 * layouts and five text views as typed final fields. The inflate overloads build the tree and hand
 * its root to bind. bind checks the nine children in turn and constructs the instance only when
 * none is missing. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_shop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDmrequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView cvHead;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRequest;

  /**
   * Private; bind calls it only after all nine lookups have returned non-null views.
   */
  private ItemDmrequestBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView cvHead,
      @NonNull ImageView ivGender, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvAgree, @NonNull TextView tvDetail, @NonNull TextView tvDisagree,
      @NonNull TextView tvName, @NonNull TextView tvRequest) {
    this.rootView = rootView;
    this.cvHead = cvHead;
    this.ivGender = ivGender;
    this.llTop = llTop;
    this.rlHead = rlHead;
    this.tvAgree = tvAgree;
    this.tvDetail = tvDetail;
    this.tvDisagree = tvDisagree;
    this.tvName = tvName;
    this.tvRequest = tvRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDmrequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDmrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a given parent only supplies layout parameters. When the
    // parent is a RecyclerView, calling with attachToParent false is required, because the
    // RecyclerView adds item views itself.
    View root = inflater.inflate(R.layout.item_dmrequest, parent, false);
    // Attaching is a separate addView call; with attachToParent true, parent must be non-null or
    // this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDmrequestBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break carries the failing id to the throw. For
    // example, with tv_detail missing, the first five lookups succeed and the message names
    // tv_detail.
    missingId: {
      id = R.id.cv_head;
      // findChildViewById searches below rootView and casts to the declared type. An id bound to a
      // different view class throws ClassCastException rather than returning null.
      CircleImageView cvHead = ViewBindings.findChildViewById(rootView, id);
      if (cvHead == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the item's top-level view is not a
      // RelativeLayout.
      return new ItemDmrequestBinding((RelativeLayout) rootView, cvHead, ivGender, llTop, rlHead,
          tvAgree, tvDetail, tvDisagree, tvName, tvRequest);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
