/*
 * Holds typed references to the views of the activity_series_theater layout. The inflate overloads
 * produce the root view and pass it to bind. bind resolves fifteen required children by id, one
 * after another, and stops at the first one it cannot find, reporting its resource name in a
 * NullPointerException. Only a fully resolved set reaches the private constructor, so every public
 * field is non-null for the life of the binding. getRoot gives back the same root that was
 * searched.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.ContentEmptyView;
import com.garsatix.lib_shop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances can only be obtained through bind, because the constructor is private, so a binding
 * never exists with a missing view.
 */
public final class ActivitySeriesTheaterBinding implements ViewBinding {
  /**
   * Root of the searched tree. bind's cast means the layout's top element must be a
   * ConstraintLayout, or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentEmptyView mContentEmptyView;

  @NonNull
  public final View mGuideline;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvSeriesImg;

  /**
   * Declared as a plain View, so any subclass in the layout is accepted, but only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View mIvSeriesImgCover;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final ConstraintLayout mTitleView;

  @NonNull
  public final ImageView mTitleViewBack;

  @NonNull
  public final TextView mTitleViewTitle;

  @NonNull
  public final TextView mTvSeriesExplain;

  @NonNull
  public final TextView mTvSeriesName;

  /**
   * Typed as ImageView despite the mTv prefix, and bind looks it up as an ImageView.
   */
  @NonNull
  public final ImageView mTvStarLeft;

  @NonNull
  public final ImageView mTvStarRight;

  private ActivitySeriesTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentEmptyView mContentEmptyView, @NonNull View mGuideline,
      @NonNull ImageView mIvBack, @NonNull ImageView mIvSeriesImg, @NonNull View mIvSeriesImgCover,
      @NonNull NestedScrollView mNestedScrollView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull ConstraintLayout mTitleView,
      @NonNull ImageView mTitleViewBack, @NonNull TextView mTitleViewTitle,
      @NonNull TextView mTvSeriesExplain, @NonNull TextView mTvSeriesName,
      @NonNull ImageView mTvStarLeft, @NonNull ImageView mTvStarRight) {
    // The constructor stores its arguments without checking them. Their non-null state is
    // guaranteed by bind.
    this.rootView = rootView;
    this.mContentEmptyView = mContentEmptyView;
    this.mGuideline = mGuideline;
    this.mIvBack = mIvBack;
    this.mIvSeriesImg = mIvSeriesImg;
    this.mIvSeriesImgCover = mIvSeriesImgCover;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTitleView = mTitleView;
    this.mTitleViewBack = mTitleViewBack;
    this.mTitleViewTitle = mTitleViewTitle;
    this.mTvSeriesExplain = mTvSeriesExplain;
    this.mTvSeriesName = mTvSeriesName;
    this.mTvStarLeft = mTvStarLeft;
    this.mTvStarRight = mTvStarRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeriesTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeriesTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root. Passing true
    // would return parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_series_theater, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the same root that may just have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySeriesTheaterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The views are checked in field order, and id is reassigned before each search, so a failed
    // check leaves id pointing at the view that was not found. For example, a layout lacking
    // mIvSeriesImgCover fails on the fifth lookup with id equal to R.id.mIvSeriesImgCover, and the
    // remaining ten are never searched.
    missingId: {
      id = R.id.mContentEmptyView;
      // A null result means no view under rootView has this id. A view with the id but of an
      // incompatible class fails with a ClassCastException at this assignment.
      ContentEmptyView mContentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mContentEmptyView == null) {
        break missingId;
      }

      id = R.id.mGuideline;
      View mGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mGuideline == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvSeriesImg;
      ImageView mIvSeriesImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvSeriesImg == null) {
        break missingId;
      }

      id = R.id.mIvSeriesImgCover;
      View mIvSeriesImgCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvSeriesImgCover == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      ConstraintLayout mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTitleViewBack;
      ImageView mTitleViewBack = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewBack == null) {
        break missingId;
      }

      id = R.id.mTitleViewTitle;
      TextView mTitleViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewTitle == null) {
        break missingId;
      }

      id = R.id.mTvSeriesExplain;
      TextView mTvSeriesExplain = ViewBindings.findChildViewById(rootView, id);
      if (mTvSeriesExplain == null) {
        break missingId;
      }

      id = R.id.mTvSeriesName;
      TextView mTvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (mTvSeriesName == null) {
        break missingId;
      }

      id = R.id.mTvStarLeft;
      ImageView mTvStarLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTvStarLeft == null) {
        break missingId;
      }

      id = R.id.mTvStarRight;
      ImageView mTvStarRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvStarRight == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups succeed.
      return new ActivitySeriesTheaterBinding((ConstraintLayout) rootView, mContentEmptyView,
          mGuideline, mIvBack, mIvSeriesImg, mIvSeriesImgCover, mNestedScrollView, mRecyclerView,
          mSmartRefreshLayout, mTitleView, mTitleViewBack, mTitleViewTitle, mTvSeriesExplain,
          mTvSeriesName, mTvStarLeft, mTvStarRight);
    }
    // The resource name, in package:type/entry form, makes the message identify the missing view
    // by name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
