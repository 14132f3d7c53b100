/*
 * Binds the dialog_dm_deep_clue layout: a ConstraintLayout root holding two plain View lines and
 * five TextViews. Both inflate overloads end in bind. bind resolves all seven children in a fixed
 * order and throws at the first one absent, so a returned instance always has every field set. The
 * fields are public and final, so callers read the views from the instance.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogDmDeepClueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like mLineTop, so any class of view found under this id is accepted.
   */
  @NonNull
  public final View mLineBetween;

  @NonNull
  public final View mLineTop;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvCountDown;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private; bind calls it only after all seven lookups returned non-null.
   */
  private DialogDmDeepClueBinding(@NonNull ConstraintLayout rootView, @NonNull View mLineBetween,
      @NonNull View mLineTop, @NonNull TextView mTvCancel, @NonNull TextView mTvConfirm,
      @NonNull TextView mTvContent, @NonNull TextView mTvCountDown, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mLineBetween = mLineBetween;
    this.mLineTop = mLineTop;
    this.mTvCancel = mTvCancel;
    this.mTvConfirm = mTvConfirm;
    this.mTvContent = mTvContent;
    this.mTvCountDown = mTvCountDown;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDmDeepClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only supplies layout params to the inflated root. When true,
   * the root is added to parent by hand, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static DialogDmDeepClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dm_deep_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDmDeepClueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks decides which id is reported. If mTvCancel and mTvTitle are both absent,
    // the third check breaks out first, so the message names mTvCancel and mTvTitle is never
    // looked up.
    missingId: {
      id = R.id.mLineBetween;
      View mLineBetween = ViewBindings.findChildViewById(rootView, id);
      if (mLineBetween == null) {
        break missingId;
      }

      id = R.id.mLineTop;
      View mLineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLineTop == null) {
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

      id = R.id.mTvCountDown;
      TextView mTvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (mTvCountDown == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogDmDeepClueBinding((ConstraintLayout) rootView, mLineBetween, mLineTop,
          mTvCancel, mTvConfirm, mTvContent, mTvCountDown, mTvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
