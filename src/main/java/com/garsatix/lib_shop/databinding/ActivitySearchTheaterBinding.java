/*
 * Binds the theater search layout: a ConstraintLayout root holding a ContentEmptyView, an
 * EditText, two ImageViews, a RecyclerView, a SmartRefreshLayout, a TextView and a plain View.
 * inflate inflates R.layout.activity_search_theater, optionally adds it to a parent, and calls
 * bind. bind finds the eight views in field order and passes them to the private constructor. The
 * first missing id stops the search, and bind throws a NullPointerException with that id's
 * resource name, so callers never receive a binding with a null field.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.ContentEmptyView;
import com.garsatix.lib_shop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchTheaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentEmptyView mContentEmptyView;

  @NonNull
  public final EditText mEtName;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvClear;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final View mViewSearchBg;

  private ActivitySearchTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentEmptyView mContentEmptyView, @NonNull EditText mEtName,
      @NonNull ImageView mIvBack, @NonNull ImageView mIvClear,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull TextView mTvSearch, @NonNull View mViewSearchBg) {
    this.rootView = rootView;
    this.mContentEmptyView = mContentEmptyView;
    this.mEtName = mEtName;
    this.mIvBack = mIvBack;
    this.mIvClear = mIvClear;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTvSearch = mTvSearch;
    this.mViewSearchBg = mViewSearchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without layout params derived from a parent.
    // The three-argument overload applies when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself, which is what bind must
    // receive. With true, it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_search_theater, parent, false);
    // A true flag with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTheaterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go in field order. When the layout lacks both mIvClear and mTvSearch, the message
      // names mIvClear, and mTvSearch is never searched.
      id = R.id.mContentEmptyView;
      ContentEmptyView mContentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mContentEmptyView == null) {
        break missingId;
      }

      id = R.id.mEtName;
      EditText mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvClear;
      ImageView mIvClear = ViewBindings.findChildViewById(rootView, id);
      if (mIvClear == null) {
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

      id = R.id.mTvSearch;
      TextView mTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearch == null) {
        break missingId;
      }

      id = R.id.mViewSearchBg;
      View mViewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewSearchBg == null) {
        break missingId;
      }

      // Reached only after all eight lookups have succeeded. The cast limits bind to layouts whose
      // root is a ConstraintLayout.
      return new ActivitySearchTheaterBinding((ConstraintLayout) rootView, mContentEmptyView,
          mEtName, mIvBack, mIvClear, mRecyclerView, mSmartRefreshLayout, mTvSearch, mViewSearchBg);
    }
    // getResourceName yields package:type/entry form, which is appended to the fixed message. When
    // the EditText is absent, for example, the type is id and the entry is mEtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
