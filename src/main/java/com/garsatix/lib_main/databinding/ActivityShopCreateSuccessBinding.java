/*
 * Binds the eleven required views of activity_shop_create_success to public final fields under a
 * ConstraintLayout root. They are a NestedScrollView, a RecyclerView, a ContentEmptyView, a
 * LinearLayout and seven TextViews. The two inflate overloads differ only in whether a parent is
 * supplied and whether the new tree is added to it, and both end in bind. bind looks each id up
 * beneath the root in declaration order and builds the binding only when all are present;
 * otherwise it throws an exception naming the first id it did not find.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.ContentEmptyView;
import com.garsatix.lib_main.R;

public final class ActivityShopCreateSuccessBinding implements ViewBinding {
  /**
   * Private and final; getRoot is its only accessor and returns the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentEmptyView mContentEmptyView;

  @NonNull
  public final LinearLayout mLLBottom;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView mRecyclerTheater;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvHintContent;

  @NonNull
  public final TextView mTvHintTitle;

  @NonNull
  public final TextView mTvHome;

  @NonNull
  public final TextView mTvNext;

  @NonNull
  public final TextView mTvShare;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Arguments arrive in the order bind collected them. Nothing here checks for null, so instances
   * must come from bind.
   */
  private ActivityShopCreateSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentEmptyView mContentEmptyView, @NonNull LinearLayout mLLBottom,
      @NonNull NestedScrollView mNestedScrollView, @NonNull RecyclerView mRecyclerTheater,
      @NonNull TextView mTvHint, @NonNull TextView mTvHintContent, @NonNull TextView mTvHintTitle,
      @NonNull TextView mTvHome, @NonNull TextView mTvNext, @NonNull TextView mTvShare,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mContentEmptyView = mContentEmptyView;
    this.mLLBottom = mLLBottom;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerTheater = mRecyclerTheater;
    this.mTvHint = mTvHint;
    this.mTvHintContent = mTvHintContent;
    this.mTvHintTitle = mTvHintTitle;
    this.mTvHome = mTvHome;
    this.mTvNext = mTvNext;
    this.mTvShare = mTvShare;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCreateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a root without layout params from a container; use the other overload
    // with a parent when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build fitting layout params; passing false keeps the
    // returned view as this layout's own root, which bind then searches.
    View root = inflater.inflate(R.layout.activity_shop_create_success, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with all eleven ids present below it.
   */
  @NonNull
  public static ActivityShopCreateSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from mContentEmptyView to mTvTitle. The first null breaks out with id still set,
    // so only one missing view is reported per call, even if several are absent.
    missingId: {
      id = R.id.mContentEmptyView;
      ContentEmptyView mContentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mContentEmptyView == null) {
        break missingId;
      }

      id = R.id.mLLBottom;
      LinearLayout mLLBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLLBottom == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mRecyclerTheater;
      RecyclerView mRecyclerTheater = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerTheater == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvHintContent;
      TextView mTvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvHintContent == null) {
        break missingId;
      }

      id = R.id.mTvHintTitle;
      TextView mTvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvHintTitle == null) {
        break missingId;
      }

      id = R.id.mTvHome;
      TextView mTvHome = ViewBindings.findChildViewById(rootView, id);
      if (mTvHome == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      TextView mTvNext = ViewBindings.findChildViewById(rootView, id);
      if (mTvNext == null) {
        break missingId;
      }

      id = R.id.mTvShare;
      TextView mTvShare = ViewBindings.findChildViewById(rootView, id);
      if (mTvShare == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Reached only once all eleven views are non-null; the root cast to ConstraintLayout can
      // still throw ClassCastException if the root has another type.
      return new ActivityShopCreateSuccessBinding((ConstraintLayout) rootView, mContentEmptyView,
          mLLBottom, mNestedScrollView, mRecyclerTheater, mTvHint, mTvHintContent, mTvHintTitle,
          mTvHome, mTvNext, mTvShare, mTvTitle);
    }
    // For example, a missing mTvShare leaves id equal to R.id.mTvShare, and the message becomes
    // the prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
