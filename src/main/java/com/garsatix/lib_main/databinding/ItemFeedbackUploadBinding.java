/*
 * Wraps R.layout.item_feedback_upload: a ConstraintLayout root with three ImageViews, one
 * ImageFilterView and one TextView. inflate creates the tree, and bind resolves the five children
 * in the order iv_add, iv_item, iv_play, iv_remove, tv_hint. It returns a binding whose child
 * fields are all non-null, or throws NullPointerException for the first id that is absent.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;

public final class ItemFeedbackUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageFilterView ivItem;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvHint;

  /**
   * Private. bind is the only caller and passes only non-null views, which keeps the NonNull
   * contract on the public fields.
   */
  private ItemFeedbackUploadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageFilterView ivItem, @NonNull ImageView ivPlay, @NonNull ImageView ivRemove,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivItem = ivItem;
    this.ivPlay = ivPlay;
    this.ivRemove = ivRemove;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only lends layout params. addView attaches
    // the root afterwards when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_feedback_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackUploadBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Order matters for the error. If iv_play and tv_hint are both missing, the block breaks at
    // iv_play and id holds R.id.iv_play, so the exception names iv_play, not tv_hint.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageFilterView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ItemFeedbackUploadBinding((ConstraintLayout) rootView, ivAdd, ivItem, ivPlay,
          ivRemove, tvHint);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
