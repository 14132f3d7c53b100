/*
 * Holds typed references to the views of the activity_shopbeibenlist layout. inflate creates the
 * view tree and passes its root to bind. bind resolves the ten required views by id in order and
 * throws a NullPointerException with the name of the first id it cannot find. A binding is
 * constructed only when every view is present, and getRoot returns the searched root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.garsatix.lib_common.widget.view.ContentEmptyView;
import com.garsatix.lib_common.widget.view.DrawableEditText;
import com.garsatix.lib_shop.R;

/**
 * There is no public constructor, so any instance has passed bind's checks.
 */
public final class ActivityShopbeibenlistBinding implements ViewBinding {
  /**
   * bind casts the searched root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentEmptyView mContentEmptyView;

  /**
   * Typed as DrawableEditText, and bind looks it up with that type.
   */
  @NonNull
  public final DrawableEditText mEtName;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final TextView mTvSort;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Declared as a plain View, like mViewSearchBg, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View mViewBottom;

  @NonNull
  public final View mViewSearchBg;

  private ActivityShopbeibenlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentEmptyView mContentEmptyView, @NonNull DrawableEditText mEtName,
      @NonNull ImageView mIvBack, @NonNull RecyclerView mRecyclerView,
      @NonNull TabLayout mTabLayout, @NonNull TextView mTvSearch, @NonNull TextView mTvSort,
      @NonNull TextView mTvTitle, @NonNull View mViewBottom, @NonNull View mViewSearchBg) {
    this.rootView = rootView;
    this.mContentEmptyView = mContentEmptyView;
    this.mEtName = mEtName;
    this.mIvBack = mIvBack;
    this.mRecyclerView = mRecyclerView;
    this.mTabLayout = mTabLayout;
    this.mTvSearch = mTvSearch;
    this.mTvSort = mTvSort;
    this.mTvTitle = mTvTitle;
    this.mViewBottom = mViewBottom;
    this.mViewSearchBg = mViewSearchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopbeibenlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopbeibenlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated layout, not parent, is returned and bound. parent
    // only contributes layout params, and when attachToParent is true it must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.activity_shopbeibenlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopbeibenlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its search, so when a check fails, id names the missing view and no
    // later view is looked up. For example, a layout without mTabLayout fails on the fifth lookup
    // with id equal to R.id.mTabLayout.
    missingId: {
      id = R.id.mContentEmptyView;
      // A null here means no view under rootView carries the id. A view that has the id but is of
      // another class fails with a ClassCastException instead.
      ContentEmptyView mContentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mContentEmptyView == null) {
        break missingId;
      }

      id = R.id.mEtName;
      DrawableEditText mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTvSearch;
      TextView mTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearch == null) {
        break missingId;
      }

      id = R.id.mTvSort;
      TextView mTvSort = ViewBindings.findChildViewById(rootView, id);
      if (mTvSort == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewBottom;
      View mViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (mViewBottom == null) {
        break missingId;
      }

      id = R.id.mViewSearchBg;
      View mViewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewSearchBg == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned views.
      return new ActivityShopbeibenlistBinding((ConstraintLayout) rootView, mContentEmptyView,
          mEtName, mIvBack, mRecyclerView, mTabLayout, mTvSearch, mTvSort, mTvTitle, mViewBottom,
          mViewSearchBg);
    }
    // The id is converted to its package:type/entry resource name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
