/*
 * Gives typed access to the twelve required children of the activity_shopteach layout under a
 * RelativeLayout root. Inflation always goes through bind, which searches the root's descendants
 * one id at a time. It stops at the first absent view and reports its resource name in a
 * NullPointerException. Only when every lookup succeeds does the private constructor store the
 * views, so a returned binding never holds a null field. Callers can also bind a view tree they
 * inflated themselves, provided it carries the same ids.
 */
package com.garsatix.lib_main.databinding;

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

import com.garsatix.lib_main.R;

public final class ActivityShopteachBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvCreateDetail;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvShare;

  /**
   * Held as an ImageView even though its prefix matches the TextView fields, so only ImageView
   * methods are reachable through it.
   */
  @NonNull
  public final ImageView tvTitle;

  /**
   * Argument order must match the call at the end of bind, since several parameters share a type
   * and a swap would still compile.
   */
  private ActivityShopteachBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCreate,
      @NonNull ImageView ivShare, @NonNull LinearLayout llFans, @NonNull LinearLayout llRoom,
      @NonNull RelativeLayout rlShare, @NonNull TextView tvBack, @NonNull TextView tvCreate,
      @NonNull TextView tvCreateDetail, @NonNull TextView tvDetail, @NonNull TextView tvShare,
      @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.ivCreate = ivCreate;
    this.ivShare = ivShare;
    this.llFans = llFans;
    this.llRoom = llRoom;
    this.rlShare = rlShare;
    this.tvBack = tvBack;
    this.tvCreate = tvCreate;
    this.tvCreateDetail = tvCreateDetail;
    this.tvDetail = tvDetail;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopteachBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is a detached tree the caller must
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopteachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shopteach, parent, false);
    if (attachToParent) {
      // Adds the already inflated root; requires a non-null parent when this branch runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopteachBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields; with iv_create through rl_share found and
    // tv_back absent, the sixth lookup breaks out with id still R.id.tv_back.
    missingId: {
      id = R.id.iv_create;
      ImageView ivCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_room;
      LinearLayout llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_create_detail;
      TextView tvCreateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The lookup is generic, so the ImageView type comes from this declaration; a view of
      // another class under tv_title fails with a ClassCastException rather than the missing-view
      // error.
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityShopteachBinding((RelativeLayout) rootView, ivCreate, ivShare, llFans,
          llRoom, rlShare, tvBack, tvCreate, tvCreateDetail, tvDetail, tvShare, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
