/*
 * Holds typed references to the views of the dialog_clue_list_with_round layout, whose root is a
 * FloatLayout. Both inflate overloads end in bind, and callers holding an already inflated root
 * can call bind directly. bind looks up each required child and throws if one is absent, so every
 * instance it builds has all fields set.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_common.widget.view.FloatLayout;

public final class DialogClueListWithRoundBinding implements ViewBinding {
  @NonNull
  private final FloatLayout rootView;

  @NonNull
  public final ImageView mDragView;

  /**
   * bind does not look this up as a child: it passes the root itself, so this field and getRoot()
   * return the same FloatLayout object.
   */
  @NonNull
  public final FloatLayout mFloatLayout;

  @NonNull
  public final View mLine;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final CommonTitleView mTitleView;

  private DialogClueListWithRoundBinding(@NonNull FloatLayout rootView,
      @NonNull ImageView mDragView, @NonNull FloatLayout mFloatLayout, @NonNull View mLine,
      @NonNull RecyclerView mRecyclerView, @NonNull ConstraintLayout mRootLayout,
      @NonNull CommonTitleView mTitleView) {
    this.rootView = rootView;
    this.mDragView = mDragView;
    this.mFloatLayout = mFloatLayout;
    this.mLine = mLine;
    this.mRecyclerView = mRecyclerView;
    this.mRootLayout = mRootLayout;
    this.mTitleView = mTitleView;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the FloatLayout without a cast.
   */
  @Override
  @NonNull
  public FloatLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClueListWithRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClueListWithRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the root's layout parameters be generated for it. Attaching
    // stays false so inflate returns the layout root rather than the parent, and attachment is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_clue_list_with_round, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClueListWithRoundBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.mDragView;
      ImageView mDragView = ViewBindings.findChildViewById(rootView, id);
      if (mDragView == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root that is not a FloatLayout throws
      // ClassCastException here, after mDragView has been found but before mLine is checked.
      FloatLayout mFloatLayout = (FloatLayout) rootView;

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      CommonTitleView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      return new DialogClueListWithRoundBinding((FloatLayout) rootView, mDragView, mFloatLayout,
          mLine, mRecyclerView, mRootLayout, mTitleView);
    }
    // The checks run in declaration order and the first absence wins: with both mLine and
    // mTitleView missing, the message names mLine, in the form package:id/mLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
