/*
 * Gives typed access to the six child views of the fragment_home layout under a ConstraintLayout
 * root, among them a material TabLayout and a ViewPager2. The inflate overloads create the view
 * tree and pass its root to bind. Callers can also call bind directly on a root they already have.
 * bind finds each view by ID and then builds the binding with final references. Any view missing
 * from the tree makes bind throw with that view's resource name.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garsatix.lib_main.R;

/**
 * 首页
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Root view, returned by getRoot with its concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMsg;

    @NonNull
    public final ImageView mIvFreeTheater;

    @NonNull
    public final ImageView mIvSearch;

    @NonNull
    public final TabLayout mTabLayout;

    @NonNull
    public final ViewPager2 mViewPager;

    @NonNull
    public final TextView tvMsgNum;

    /**
     * Private, so it is constructed only by bind after all six lookups succeed.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMsg,
            @NonNull ImageView mIvFreeTheater, @NonNull ImageView mIvSearch, @NonNull TabLayout mTabLayout,
            @NonNull ViewPager2 mViewPager, @NonNull TextView tvMsgNum) {
        this.rootView = rootView;
        this.ivMsg = ivMsg;
        this.mIvFreeTheater = mIvFreeTheater;
        this.mIvSearch = mIvSearch;
        this.mTabLayout = mTabLayout;
        this.mViewPager = mViewPager;
        this.tvMsgNum = tvMsgNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false).
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false, so the result is this layout's root and not parent;
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup under way for the error message.
        int id;
        // Each null lookup breaks out to the throw; the block completes only through the return.
        missingId: {
            // Lookups run in this order, so if both iv_msg and tv_msg_num are absent, only iv_msg
            // is reported, because the first break ends the search.
            id = R.id.iv_msg;
            ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
            if (ivMsg == null) {
                break missingId;
            }

            id = R.id.mIvFreeTheater;
            ImageView mIvFreeTheater = ViewBindings.findChildViewById(rootView, id);
            if (mIvFreeTheater == null) {
                break missingId;
            }

            id = R.id.mIvSearch;
            ImageView mIvSearch = ViewBindings.findChildViewById(rootView, id);
            if (mIvSearch == null) {
                break missingId;
            }

            id = R.id.mTabLayout;
            TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            id = R.id.tv_msg_num;
            TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgNum == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new FragmentHomeBinding((ConstraintLayout) rootView, ivMsg, mIvFreeTheater, mIvSearch, mTabLayout,
                    mViewPager, tvMsgNum);
        }
        // Resource name of the failed ID, for example one ending in id/iv_msg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
