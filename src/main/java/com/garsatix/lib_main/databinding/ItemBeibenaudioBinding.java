/*
 * Wraps the view tree of R.layout.item_beibenaudio and keeps its RelativeLayout root and six child
 * views as fields. Both inflate overloads end in bind, which is the one place where children are
 * looked up by id. A caller therefore gets either an instance whose child fields are all non-null,
 * or a NullPointerException naming the first id that is absent. The fields are final and are set
 * once by the private constructor.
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

import com.garsatix.lib_common.widget.view.CircleProgressView;
import com.garsatix.lib_main.R;

public final class ItemBeibenaudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressView audioProgress;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  private ItemBeibenaudioBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressView audioProgress, @NonNull ImageView ivState,
      @NonNull LinearLayout llRight, @NonNull TextView tvState, @NonNull TextView tvTitle,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.audioProgress = audioProgress;
    this.ivState = ivState;
    this.llRight = llRight;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeibenaudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeibenaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root. Attaching is done by
    // addView below, so the returned root is the layout's own root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_beibenaudio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeibenaudioBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order, and the first null ends the block. Example: if audioProgress and
    // iv_state are present but ll_right is absent, id still holds R.id.ll_right at the break, so
    // the message names ll_right.
    missingId: {
      id = R.id.audioProgress;
      CircleProgressView audioProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioProgress == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ItemBeibenaudioBinding((RelativeLayout) rootView, audioProgress, ivState,
          llRight, tvState, tvTitle, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
