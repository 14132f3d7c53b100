/*
 * Binds the dialog_game_drama layout, whose root is a FloatLayout, to fifteen typed public fields,
 * one of which is the root itself. inflate creates the tree and hands it to bind. bind looks up
 * fourteen children by ID in a fixed order and assigns mFloatLayout from the root directly. It
 * then builds the binding or throws, naming the first view not found. getRoot and mFloatLayout
 * therefore return the same object.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.DrawableTextView;
import com.garsatix.lib_common.widget.view.FloatLayout;

public final class DialogGameDramaBinding implements ViewBinding {
  @NonNull
  private final FloatLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraint;

  @NonNull
  public final ImageView mDragView;

  @NonNull
  public final FloatLayout mFloatLayout;

  @NonNull
  public final Group mGroupChapter;

  @NonNull
  public final ImageView mIvContentEmpty;

  @NonNull
  public final ImageView mIvDramaClose;

  @NonNull
  public final ImageView mIvHasNewChapter;

  @NonNull
  public final LinearLayout mLLEmpty;

  @NonNull
  public final NestedScrollView mNestedScroll;

  @NonNull
  public final TextView mTvContentEmpty;

  @NonNull
  public final TextView mTvDramaChapter;

  @NonNull
  public final WebView mTvDramaContent;

  @NonNull
  public final DrawableTextView mTvDramaStatus;

  @NonNull
  public final TextView mTvDramaTitle;

  @NonNull
  public final View mViewDramaChapter;

  private DialogGameDramaBinding(@NonNull FloatLayout rootView,
      @NonNull ConstraintLayout mConstraint, @NonNull ImageView mDragView,
      @NonNull FloatLayout mFloatLayout, @NonNull Group mGroupChapter,
      @NonNull ImageView mIvContentEmpty, @NonNull ImageView mIvDramaClose,
      @NonNull ImageView mIvHasNewChapter, @NonNull LinearLayout mLLEmpty,
      @NonNull NestedScrollView mNestedScroll, @NonNull TextView mTvContentEmpty,
      @NonNull TextView mTvDramaChapter, @NonNull WebView mTvDramaContent,
      @NonNull DrawableTextView mTvDramaStatus, @NonNull TextView mTvDramaTitle,
      @NonNull View mViewDramaChapter) {
    this.rootView = rootView;
    this.mConstraint = mConstraint;
    this.mDragView = mDragView;
    this.mFloatLayout = mFloatLayout;
    this.mGroupChapter = mGroupChapter;
    this.mIvContentEmpty = mIvContentEmpty;
    this.mIvDramaClose = mIvDramaClose;
    this.mIvHasNewChapter = mIvHasNewChapter;
    this.mLLEmpty = mLLEmpty;
    this.mNestedScroll = mNestedScroll;
    this.mTvContentEmpty = mTvContentEmpty;
    this.mTvDramaChapter = mTvDramaChapter;
    this.mTvDramaContent = mTvDramaContent;
    this.mTvDramaStatus = mTvDramaStatus;
    this.mTvDramaTitle = mTvDramaTitle;
    this.mViewDramaChapter = mViewDramaChapter;
  }

  @Override
  @NonNull
  public FloatLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameDramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game_drama, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameDramaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // id is set before every lookup, so a break leaves it on the failing ID; lookups run in this
    // order, and the first failure is the one reported.
    missingId: {
      id = R.id.mConstraint;
      ConstraintLayout mConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mConstraint == null) {
        break missingId;
      }

      id = R.id.mDragView;
      ImageView mDragView = ViewBindings.findChildViewById(rootView, id);
      if (mDragView == null) {
        break missingId;
      }

      // The root itself fills this field by a cast instead of a lookup, since
      // ViewBindings.findChildViewById looks only among the root's children. No id is set here, so
      // this step cannot raise the missing-view error. A root of another type throws
      // ClassCastException here, before the later lookups run.
      FloatLayout mFloatLayout = (FloatLayout) rootView;

      id = R.id.mGroupChapter;
      Group mGroupChapter = ViewBindings.findChildViewById(rootView, id);
      if (mGroupChapter == null) {
        break missingId;
      }

      id = R.id.mIvContentEmpty;
      ImageView mIvContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mIvContentEmpty == null) {
        break missingId;
      }

      id = R.id.mIvDramaClose;
      ImageView mIvDramaClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvDramaClose == null) {
        break missingId;
      }

      id = R.id.mIvHasNewChapter;
      ImageView mIvHasNewChapter = ViewBindings.findChildViewById(rootView, id);
      if (mIvHasNewChapter == null) {
        break missingId;
      }

      id = R.id.mLLEmpty;
      LinearLayout mLLEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mLLEmpty == null) {
        break missingId;
      }

      id = R.id.mNestedScroll;
      NestedScrollView mNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScroll == null) {
        break missingId;
      }

      id = R.id.mTvContentEmpty;
      TextView mTvContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTvContentEmpty == null) {
        break missingId;
      }

      id = R.id.mTvDramaChapter;
      TextView mTvDramaChapter = ViewBindings.findChildViewById(rootView, id);
      if (mTvDramaChapter == null) {
        break missingId;
      }

      id = R.id.mTvDramaContent;
      WebView mTvDramaContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvDramaContent == null) {
        break missingId;
      }

      id = R.id.mTvDramaStatus;
      DrawableTextView mTvDramaStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvDramaStatus == null) {
        break missingId;
      }

      id = R.id.mTvDramaTitle;
      TextView mTvDramaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvDramaTitle == null) {
        break missingId;
      }

      id = R.id.mViewDramaChapter;
      View mViewDramaChapter = ViewBindings.findChildViewById(rootView, id);
      if (mViewDramaChapter == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. This second cast of the same root cannot
      // fail, because the identical cast already succeeded above.
      return new DialogGameDramaBinding((FloatLayout) rootView, mConstraint, mDragView, mFloatLayout,
          mGroupChapter, mIvContentEmpty, mIvDramaClose, mIvHasNewChapter, mLLEmpty, mNestedScroll,
          mTvContentEmpty, mTvDramaChapter, mTvDramaContent, mTvDramaStatus, mTvDramaTitle,
          mViewDramaChapter);
    }
    // Turns the failed numeric ID into its resource name for the exception message, so the error
    // names the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
