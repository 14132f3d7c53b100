/*
 * Gives typed access to the six child views of the dialog_withdraw layout under a ConstraintLayout
 * root: two plain Views and four TextViews. inflate creates the view tree and passes the root to
 * bind. bind looks up each view by ID and then builds the binding with final references. Any
 * missing view makes bind throw with that view's resource name.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;

public final class DialogWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any widget type that the layout uses with this ID is accepted.
   */
  @NonNull
  public final View mLineBetween;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewLineTop;

  /**
   * Private; bind is its only caller.
   */
  private DialogWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull View mLineBetween,
      @NonNull TextView mTvCancel, @NonNull TextView mTvConfirm, @NonNull TextView mTvContent,
      @NonNull TextView mTvTitle, @NonNull View mViewLineTop) {
    this.rootView = rootView;
    this.mLineBetween = mLineBetween;
    this.mTvCancel = mTvCancel;
    this.mTvConfirm = mTvConfirm;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
    this.mViewLineTop = mViewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root itself is returned; parent, if given, only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.dialog_withdraw, parent, false);
    // parent has to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, with id still set to the ID of that
    // lookup.
    missingId: {
      id = R.id.mLineBetween;
      View mLineBetween = ViewBindings.findChildViewById(rootView, id);
      if (mLineBetween == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewLineTop;
      // Last lookup: reaching the return means all six views were found.
      View mViewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewLineTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new DialogWithdrawBinding((ConstraintLayout) rootView, mLineBetween, mTvCancel,
          mTvConfirm, mTvContent, mTvTitle, mViewLineTop);
    }
    // For example, a missing mTvConfirm gives a message ending in id/mTvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
