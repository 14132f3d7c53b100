/*
 * Binds the seven required child views of activity_search_store to public final fields under a
 * ConstraintLayout root. Among them are a ClearEditText, a SmartRefreshLayout and a
 * ContentEmptyView from the app's widget library. Both inflate overloads inflate that layout and
 * pass the result to bind. bind resolves the ids one after another and either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.ClearEditText;
import com.garsatix.lib_common.widget.view.ContentEmptyView;
import com.garsatix.lib_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentEmptyView mContentEmptyView;

  @NonNull
  public final ClearEditText mEtName;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final View mViewSearchBg;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what makes the non-null
   * annotations on the fields hold.
   */
  private ActivitySearchStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentEmptyView mContentEmptyView, @NonNull ClearEditText mEtName,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull TextView mTvCancel, @NonNull TextView mTvSearch, @NonNull View mViewSearchBg) {
    this.rootView = rootView;
    this.mContentEmptyView = mContentEmptyView;
    this.mEtName = mEtName;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTvCancel = mTvCancel;
    this.mTvSearch = mTvSearch;
    this.mViewSearchBg = mViewSearchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the root with no container, and false leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, the inflater uses it to generate layout params for the root but
    // still does not add it; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_search_store, parent, false);
    // For example, inflate(inflater, container, true) inflates, adds the root to container and
    // then binds, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so a break tells the code after the block exactly
    // which id failed. Once a lookup misses, no later id is searched; if mContentEmptyView is
    // missing, mEtName and the rest are never looked up.
    missingId: {
      id = R.id.mContentEmptyView;
      ContentEmptyView mContentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mContentEmptyView == null) {
        break missingId;
      }

      id = R.id.mEtName;
      ClearEditText mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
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

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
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

      // The cast succeeds only if the bound root is a ConstraintLayout; otherwise
      // ClassCastException is thrown instead of the missing-id error.
      return new ActivitySearchStoreBinding((ConstraintLayout) rootView, mContentEmptyView,
          mEtName, mRecyclerView, mSmartRefreshLayout, mTvCancel, mTvSearch, mViewSearchBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, such as the entry for mEtName, so the failure points
    // to the layout id rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
