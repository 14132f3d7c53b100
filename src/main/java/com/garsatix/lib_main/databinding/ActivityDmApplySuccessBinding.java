/*
 * Binds the activity_dm_apply_success layout, whose root is a SmartRefreshLayout, to typed fields
 * for ten named children. inflate builds the tree and calls bind, which finds each child by id in
 * a fixed order and throws on the first one missing, naming its resource id. The root itself fills
 * two fields, rootView and mSmartRefreshLayout, so both refer to the same object. A returned
 * binding therefore has every field set.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.ContentEmptyView;
import com.garsatix.lib_common.widget.view.DrawableEditText;
import com.garsatix.lib_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDmApplySuccessBinding implements ViewBinding {
  /**
   * The layout root, which is also stored in mSmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ContentEmptyView mContentEmptyView;

  @NonNull
  public final DrawableEditText mEtName;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Not a separate child: bind sets it to the root view by a cast, so it always equals getRoot().
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView mTvCreate;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvHome;

  @NonNull
  public final TextView mTvRecommend;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View mViewSearchBg;

  private ActivityDmApplySuccessBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ContentEmptyView mContentEmptyView, @NonNull DrawableEditText mEtName,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull TextView mTvCreate, @NonNull TextView mTvHint, @NonNull TextView mTvHome,
      @NonNull TextView mTvRecommend, @NonNull TextView mTvSearch, @NonNull TextView mTvTitle,
      @NonNull View mViewSearchBg) {
    this.rootView = rootView;
    this.mContentEmptyView = mContentEmptyView;
    this.mEtName = mEtName;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTvCreate = mTvCreate;
    this.mTvHint = mTvHint;
    this.mTvHome = mTvHome;
    this.mTvRecommend = mTvRecommend;
    this.mTvSearch = mTvSearch;
    this.mTvTitle = mTvTitle;
    this.mViewSearchBg = mViewSearchBg;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDmApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDmApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied so the root gets matching layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_dm_apply_success, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDmApplySuccessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Only the return at the end of this block exits normally; every break leads to the exception
    // below.
    missingId: {
      id = R.id.mContentEmptyView;
      ContentEmptyView mContentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mContentEmptyView == null) {
        break missingId;
      }

      id = R.id.mEtName;
      DrawableEditText mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Taken from the root by a cast, not a lookup, so this step cannot break out. id still holds
      // R.id.mRecyclerView here, but id is only read after a failed lookup, and each lookup sets
      // it first.
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.mTvCreate;
      TextView mTvCreate = ViewBindings.findChildViewById(rootView, id);
      if (mTvCreate == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvHome;
      TextView mTvHome = ViewBindings.findChildViewById(rootView, id);
      if (mTvHome == null) {
        break missingId;
      }

      id = R.id.mTvRecommend;
      TextView mTvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecommend == null) {
        break missingId;
      }

      id = R.id.mTvSearch;
      TextView mTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearch == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewSearchBg;
      View mViewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewSearchBg == null) {
        break missingId;
      }

      // The root is passed twice in effect, once as rootView and once through mSmartRefreshLayout,
      // which is the same object.
      return new ActivityDmApplySuccessBinding((SmartRefreshLayout) rootView, mContentEmptyView,
          mEtName, mRecyclerView, mSmartRefreshLayout, mTvCreate, mTvHint, mTvHome, mTvRecommend,
          mTvSearch, mTvTitle, mViewSearchBg);
    }
    // For example, if mTvHint is absent, the lookups for mContentEmptyView through mTvCreate pass,
    // id is R.id.mTvHint, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
