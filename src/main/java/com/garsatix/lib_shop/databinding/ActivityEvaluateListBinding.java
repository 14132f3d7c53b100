/*
 * Binds the activity_evaluate_list layout to typed references for five child views and the root.
 * The inflate overloads build the tree and pass its root to bind. bind looks up each required id
 * in order and builds the instance only when all five are found. Otherwise it throws with the
 * first missing id. Callers attach getRoot as the screen content and use the public final fields.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_common.widget.view.ContentEmptyView;
import com.garsatix.lib_shop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are final and non-null after construction, because the private constructor is reached
 * only from bind once every lookup has returned a view.
 */
public final class ActivityEvaluateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentEmptyView mContentEmptyView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final CommonTitleView mTitleView;

  private ActivityEvaluateListBinding(@NonNull LinearLayout rootView,
      @NonNull ContentEmptyView mContentEmptyView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull TabLayout mTabLayout,
      @NonNull CommonTitleView mTitleView) {
    this.rootView = rootView;
    this.mContentEmptyView = mContentEmptyView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTabLayout = mTabLayout;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; when attachToParent is true the root is added
    // manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_evaluate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.mContentEmptyView;
      ContentEmptyView mContentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mContentEmptyView == null) {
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

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      CommonTitleView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The top view must be a LinearLayout for this cast to succeed; otherwise ClassCastException
      // is thrown after all lookups pass.
      return new ActivityEvaluateListBinding((LinearLayout) rootView, mContentEmptyView,
          mRecyclerView, mSmartRefreshLayout, mTabLayout, mTitleView);
    }
    // Only the first failing id in lookup order is reported: if mTabLayout and mTitleView were
    // both missing, the message would name mTabLayout, the fourth lookup, and never reach the
    // fifth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
