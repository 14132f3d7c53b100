/*
 * Gives typed access to the fragment_media_parent layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, a TabLayout, a TextView and a ViewPager2. inflate builds the tree and
 * delegates to bind, which looks up the four children by ID in that order. It returns a binding
 * with all fields non-null, or throws naming the first missing ID.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garsatix.game.R;

public final class FragmentMediaParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by ID under the root; it is a separate field from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mConstraint;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final TextView mTvDramaTitle;

  /**
   * Bound from R.id.mViewPager, while the pager in the fragment_dm_guide binding uses
   * R.id.mViewPager2, so the two IDs do not stand in for each other.
   */
  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Private so that instances come only from bind, which has checked every child against null.
   */
  private FragmentMediaParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraint, @NonNull TabLayout mTabLayout,
      @NonNull TextView mTvDramaTitle, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mConstraint = mConstraint;
    this.mTabLayout = mTabLayout;
    this.mTvDramaTitle = mTvDramaTitle;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent; attaching is done by the addView below,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_media_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaParentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order mConstraint, mTabLayout, mTvDramaTitle, mViewPager; if the last two
    // were missing, only R.id.mTvDramaTitle would be reported.
    missingId: {
      id = R.id.mConstraint;
      ConstraintLayout mConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mConstraint == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTvDramaTitle;
      TextView mTvDramaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvDramaTitle == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all four children were found.
      return new FragmentMediaParentBinding((ConstraintLayout) rootView, mConstraint, mTabLayout,
          mTvDramaTitle, mViewPager);
    }
    // Resolves the ID left in id to its resource name so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
