/*
 * Gives typed access to the views of the dialog_share_clue_tips layout. Either inflate overload
 * inflates that layout and passes the new root to bind. bind finds the nine required child views
 * by id and hands them to the private constructor, which stores them with the root that getRoot
 * returns. bind also accepts a root that was inflated elsewhere. Because the constructor is
 * private, every instance comes from bind, so every field is a view that was actually found.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogShareClueTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox mCbNoRemind;

  @NonNull
  public final View mLineBetween;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final ImageView mTvClose;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvNoRemind;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewLine;

  private DialogShareClueTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox mCbNoRemind, @NonNull View mLineBetween, @NonNull TextView mTvCancel,
      @NonNull ImageView mTvClose, @NonNull TextView mTvConfirm, @NonNull TextView mTvContent,
      @NonNull TextView mTvNoRemind, @NonNull TextView mTvTitle, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mCbNoRemind = mCbNoRemind;
    this.mLineBetween = mLineBetween;
    this.mTvCancel = mTvCancel;
    this.mTvClose = mTvClose;
    this.mTvConfirm = mTvConfirm;
    this.mTvContent = mTvContent;
    this.mTvNoRemind = mTvNoRemind;
    this.mTvTitle = mTvTitle;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareClueTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated without a parent's layout params and is
    // returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareClueTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than
    // parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_share_clue_tips, parent, false);
    // Attaching is done by hand after inflation, so a true flag requires a non-null parent or this
    // call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareClueTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was not found.
    // For example, if mTvCancel is absent, mCbNoRemind and mLineBetween were found and id is
    // R.id.mTvCancel.
    missingId: {
      id = R.id.mCbNoRemind;
      CheckBox mCbNoRemind = ViewBindings.findChildViewById(rootView, id);
      if (mCbNoRemind == null) {
        break missingId;
      }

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

      id = R.id.mTvClose;
      ImageView mTvClose = ViewBindings.findChildViewById(rootView, id);
      if (mTvClose == null) {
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

      id = R.id.mTvNoRemind;
      TextView mTvNoRemind = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoRemind == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires rootView to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new DialogShareClueTipsBinding((ConstraintLayout) rootView, mCbNoRemind, mLineBetween,
          mTvCancel, mTvClose, mTvConfirm, mTvContent, mTvNoRemind, mTvTitle, mViewLine);
    }
    // Converts the numeric id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
