/*
 * Gives typed access to the five views of the R.layout.activity_main_home layout: a
 * RelativeLayout, a LinearLayout, a TabLayout, an ImageView and a ViewPager2. The layout's root is
 * a FrameLayout. inflate creates the tree and bind resolves each view by id, building the binding
 * only when all are found. The private constructor is reached only from bind, so each public field
 * is non-null.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garsatix.lib_main.R;

public final class ActivityMainHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its FrameLayout type. bind casts to that type, so the layout root
   * must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite its name, this field holds a RelativeLayout, the type bind looks up for fl_parent.
   */
  @NonNull
  public final RelativeLayout flParent;

  @NonNull
  public final LinearLayout mLayoutCreate;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ImageView mTvCreate;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Assigns the references bind has confirmed exist.
   */
  private ActivityMainHomeBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout flParent, @NonNull LinearLayout mLayoutCreate,
      @NonNull TabLayout mTabLayout, @NonNull ImageView mTvCreate,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.mLayoutCreate = mLayoutCreate;
    this.mTabLayout = mTabLayout;
    this.mTvCreate = mTvCreate;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters without attachment, so inflation returns the layout
    // root for bind to use.
    View root = inflater.inflate(R.layout.activity_main_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Checked in order fl_parent, mLayoutCreate, mTabLayout, mTvCreate, mViewPager. A missing
      // mTabLayout, for instance, leaves id at R.id.mTabLayout.
      id = R.id.fl_parent;
      RelativeLayout flParent = ViewBindings.findChildViewById(rootView, id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.mLayoutCreate;
      LinearLayout mLayoutCreate = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutCreate == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTvCreate;
      // The view found for mTvCreate is treated as an ImageView, as its field type shows.
      ImageView mTvCreate = ViewBindings.findChildViewById(rootView, id);
      if (mTvCreate == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ActivityMainHomeBinding((FrameLayout) rootView, flParent, mLayoutCreate,
          mTabLayout, mTvCreate, mViewPager);
    }
    // Looks up the resource name of the id that failed so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
