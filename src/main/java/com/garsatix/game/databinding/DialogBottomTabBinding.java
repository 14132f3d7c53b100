/*
 * Binds the bottom tab dialog layout, whose root is a lib_common FloatLayout holding a drag handle
 * image, a close image, a TabLayout and a ViewPager2. inflate builds the tree and hands it to
 * bind. bind looks up the four children by id, reuses the root itself as the FloatLayout field,
 * and throws a NullPointerException naming the first missing id.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.FloatLayout;

public final class DialogBottomTabBinding implements ViewBinding {
  /**
   * The root is a FloatLayout, and getRoot returns it with that type. bind casts the given view,
   * so any other root type fails with ClassCastException.
   */
  @NonNull
  private final FloatLayout rootView;

  @NonNull
  public final ImageView mDragView;

  /**
   * Holds the same object as rootView, because the layout's root is the view bound under this
   * name.
   */
  @NonNull
  public final FloatLayout mFloatLayout;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  private DialogBottomTabBinding(@NonNull FloatLayout rootView, @NonNull ImageView mDragView,
      @NonNull FloatLayout mFloatLayout, @NonNull ImageView mIvClose, @NonNull TabLayout mTabLayout,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mDragView = mDragView;
    this.mFloatLayout = mFloatLayout;
    this.mIvClose = mIvClose;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public FloatLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. The explicit addView below attaches it,
    // and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTabBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mDragView;
      ImageView mDragView = ViewBindings.findChildViewById(rootView, id);
      if (mDragView == null) {
        break missingId;
      }

      // No lookup is done because the root itself is this view. id is left untouched, so a later
      // miss still reports the right name.
      FloatLayout mFloatLayout = (FloatLayout) rootView;

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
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

      // rootView is passed twice, once as the root and once as mFloatLayout, so both fields refer
      // to one view.
      return new DialogBottomTabBinding((FloatLayout) rootView, mDragView, mFloatLayout, mIvClose,
          mTabLayout, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
