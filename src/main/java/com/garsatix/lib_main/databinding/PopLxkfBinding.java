/*
 * Wraps a layout rooted in a RelativeLayout and exposes typed references to an image, a close area
 * and six text views. inflate builds the view tree and hands its root to bind, which can also be
 * called directly on a root inflated elsewhere. bind looks up the eight children by id in the
 * order the fields are declared. The first missing one stops the search and is reported, so a
 * holder exists only when all eight were found.
 */
package com.garsatix.lib_main.databinding;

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

import com.garsatix.lib_main.R;

public final class PopLxkfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvKfTips;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; bind is the only caller, and it passes the children in declaration order.
   */
  private PopLxkfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCode,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvCode, @NonNull TextView tvCopy,
      @NonNull TextView tvDetail, @NonNull TextView tvKfTips, @NonNull TextView tvSave,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.rlClose = rlClose;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvDetail = tvDetail;
    this.tvKfTips = tvKfTips;
    this.tvSave = tvSave;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLxkfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLxkfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root here; addView below adds it only when requested, while
    // the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.pop_lxkf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLxkfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run from ivCode to tvTips. If both tv_copy and tv_save were absent, id would hold
      // tv_copy when the block is left, because tv_copy is checked first.
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_kf_tips;
      TextView tvKfTips = ViewBindings.findChildViewById(rootView, id);
      if (tvKfTips == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new PopLxkfBinding((RelativeLayout) rootView, ivCode, rlClose, tvCode, tvCopy,
          tvDetail, tvKfTips, tvSave, tvTips);
    }
    // Reached only through a break; id holds the missing view's id and is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
