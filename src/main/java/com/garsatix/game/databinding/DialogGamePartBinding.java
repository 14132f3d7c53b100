/*
 * Binds the dialog_game_part layout, which has a ConstraintLayout root, to typed fields for ten
 * children. Among them are a RecyclerView, a WebView and a DrawableTextView from lib_common.
 * inflate builds the tree from the layout and passes it to bind. bind looks up each child by ID in
 * a fixed order and either returns a binding holding all ten or throws, naming the first child it
 * could not find.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.DrawableTextView;

public final class DialogGamePartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraint;

  @NonNull
  public final ImageView mIvDramaClose;

  @NonNull
  public final ImageView mIvHasNewChapter;

  @NonNull
  public final ImageView mIvMic;

  @NonNull
  public final NestedScrollView mNestedScroll;

  @NonNull
  public final RecyclerView mRvPerson;

  @NonNull
  public final DrawableTextView mTvDramaChapter;

  @NonNull
  public final WebView mTvDramaContent;

  @NonNull
  public final TextView mTvDramaTitle;

  @NonNull
  public final View mViewDramaChapter;

  /**
   * Private, so only bind creates instances, after confirming every argument exists in one tree.
   */
  private DialogGamePartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraint, @NonNull ImageView mIvDramaClose,
      @NonNull ImageView mIvHasNewChapter, @NonNull ImageView mIvMic,
      @NonNull NestedScrollView mNestedScroll, @NonNull RecyclerView mRvPerson,
      @NonNull DrawableTextView mTvDramaChapter, @NonNull WebView mTvDramaContent,
      @NonNull TextView mTvDramaTitle, @NonNull View mViewDramaChapter) {
    this.rootView = rootView;
    this.mConstraint = mConstraint;
    this.mIvDramaClose = mIvDramaClose;
    this.mIvHasNewChapter = mIvHasNewChapter;
    this.mIvMic = mIvMic;
    this.mNestedScroll = mNestedScroll;
    this.mRvPerson = mRvPerson;
    this.mTvDramaChapter = mTvDramaChapter;
    this.mTvDramaContent = mTvDramaContent;
    this.mTvDramaTitle = mTvDramaTitle;
    this.mViewDramaChapter = mViewDramaChapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGamePartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGamePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game_part, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGamePartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Each lookup first records its ID in id, so a break leaves id on the failing view. The order
    // below decides which view is reported when several are absent.
    missingId: {
      id = R.id.mConstraint;
      ConstraintLayout mConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mConstraint == null) {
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

      id = R.id.mIvMic;
      ImageView mIvMic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMic == null) {
        break missingId;
      }

      id = R.id.mNestedScroll;
      NestedScrollView mNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScroll == null) {
        break missingId;
      }

      id = R.id.mRvPerson;
      RecyclerView mRvPerson = ViewBindings.findChildViewById(rootView, id);
      if (mRvPerson == null) {
        break missingId;
      }

      id = R.id.mTvDramaChapter;
      DrawableTextView mTvDramaChapter = ViewBindings.findChildViewById(rootView, id);
      if (mTvDramaChapter == null) {
        break missingId;
      }

      id = R.id.mTvDramaContent;
      WebView mTvDramaContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvDramaContent == null) {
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

      // The root is cast last, so a root of another type throws ClassCastException, not the
      // missing-view error.
      return new DialogGamePartBinding((ConstraintLayout) rootView, mConstraint, mIvDramaClose,
          mIvHasNewChapter, mIvMic, mNestedScroll, mRvPerson, mTvDramaChapter, mTvDramaContent,
          mTvDramaTitle, mViewDramaChapter);
    }
    // Converts the numeric ID into its resource name, so the message names the view as the layout
    // declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
