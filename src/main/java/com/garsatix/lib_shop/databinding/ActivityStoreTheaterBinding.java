/*
 * Binds twelve required views of the activity_store_theater layout to public final fields, among
 * them a DrawableEditText, a TabLayout, a SmartRefreshLayout, a RecyclerView, a ContentEmptyView
 * and several text views. The root is a ConstraintLayout, and getRoot returns it as one. Callers
 * use either inflate method, both ending in bind, or call bind on an existing tree. bind looks
 * each id up in a fixed order and calls the private constructor only when all twelve are found;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.garsatix.lib_shop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsatix.lib_common.widget.view.ContentEmptyView;
import com.garsatix.lib_common.widget.view.DrawableEditText;
import com.garsatix.lib_shop.R;

/**
 * 门店剧本列表
 */
public final class ActivityStoreTheaterBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The same object bind received, kept private and returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final ContentEmptyView mContentEmptyView;

    @NonNull
    public final DrawableEditText mEtName;

    @NonNull
    public final android.widget.ImageView mIvBack;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mSmartRefreshLayout;

    @NonNull
    public final com.google.android.material.tabs.TabLayout mTabLayout;

    @NonNull
    public final android.widget.TextView mTvSearch;

    @NonNull
    public final android.widget.TextView mTvSort;

    @NonNull
    public final android.widget.TextView mTvTitle;

    /**
     * mViewBottom and mViewSearchBg are typed only as View, so callers need a cast for anything
     * more specific.
     */
    @NonNull
    public final android.view.View mViewBottom;

    @NonNull
    public final android.view.View mViewSearchBg;

    @NonNull
    public final android.widget.TextView tvSync;

    /**
     * Private, so bind is the only way to create an instance, and it passes only references it has
     * checked non-null.
     */
    private ActivityStoreTheaterBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                        @NonNull ContentEmptyView mContentEmptyView,
                                        @NonNull DrawableEditText mEtName,
                                        @NonNull android.widget.ImageView mIvBack,
                                        @NonNull androidx.recyclerview.widget.RecyclerView mRecyclerView,
                                        @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout mSmartRefreshLayout,
                                        @NonNull com.google.android.material.tabs.TabLayout mTabLayout,
                                        @NonNull android.widget.TextView mTvSearch,
                                        @NonNull android.widget.TextView mTvSort,
                                        @NonNull android.widget.TextView mTvTitle,
                                        @NonNull android.view.View mViewBottom,
                                        @NonNull android.view.View mViewSearchBg,
                                        @NonNull android.widget.TextView tvSync) {
        this.rootView = rootView;
        this.mContentEmptyView = mContentEmptyView;
        this.mEtName = mEtName;
        this.mIvBack = mIvBack;
        this.mRecyclerView = mRecyclerView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.mTabLayout = mTabLayout;
        this.mTvSearch = mTvSearch;
        this.mTvSort = mTvSort;
        this.mTvTitle = mTvTitle;
        this.mViewBottom = mViewBottom;
        this.mViewSearchBg = mViewSearchBg;
        this.tvSync = tvSync;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout.
     */
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoreTheaterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityStoreTheaterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflated root is returned rather than parent,
        // which is what bind expects.
        android.view.View root = inflater.inflate(com.garsatix.lib_shop.R.layout.activity_store_theater, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing view throws with the root already
        // attached to parent.
        return bind(root);
    }


    @NonNull
    public static ActivityStoreTheaterBinding bind(@NonNull android.view.View rootView) {
        // id is set before each search, so when a break leaves the block it holds the id of the
        // view that was missing.
        int id;
        // Every failed lookup breaks out of this labeled block to the error path; the return
        // inside is its only normal exit.
        missingId:
        {
            id = R.id.mContentEmptyView;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when none has this id.
            ContentEmptyView mContentEmptyView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mContentEmptyView == null) {
                break missingId;
            }

            // Lookup order decides the message: if both mEtName and mTvSort are absent, mEtName is
            // named, being checked first.
            id = R.id.mEtName;
            DrawableEditText mEtName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mEtName == null) {
                break missingId;
            }

            id = R.id.mIvBack;
            android.widget.ImageView mIvBack = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mIvBack == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            androidx.recyclerview.widget.RecyclerView mRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mSmartRefreshLayout;
            com.scwang.smart.refresh.layout.SmartRefreshLayout mSmartRefreshLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mSmartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mTabLayout;
            com.google.android.material.tabs.TabLayout mTabLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }

            id = R.id.mTvSearch;
            android.widget.TextView mTvSearch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mTvSearch == null) {
                break missingId;
            }

            id = R.id.mTvSort;
            android.widget.TextView mTvSort = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mTvSort == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            android.widget.TextView mTvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mTvTitle == null) {
                break missingId;
            }

            id = R.id.mViewBottom;
            android.view.View mViewBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mViewBottom == null) {
                break missingId;
            }

            id = R.id.mViewSearchBg;
            android.view.View mViewSearchBg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mViewSearchBg == null) {
                break missingId;
            }

            // tv_sync is checked last, so it is reported only when the other eleven views are
            // present.
            id = R.id.tv_sync;
            android.widget.TextView tvSync = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSync == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; any other root type throws
            // ClassCastException here, after all twelve lookups have passed.
            return new ActivityStoreTheaterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    mContentEmptyView, mEtName, mIvBack, mRecyclerView, mSmartRefreshLayout, mTabLayout, mTvSearch,
                    mTvSort, mTvTitle, mViewBottom, mViewSearchBg, tvSync);
        }
        // Example: a layout lacking tv_sync gives "Missing required view with ID:
        // com.garsatix.lib_shop:id/tv_sync".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
