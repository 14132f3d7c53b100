/*
 * Binds the dialog_role_clue layout: its FloatLayout root plus five child views, among them a
 * TabLayout and a ViewPager2, become final fields. The inflate overloads produce the view tree and
 * pass its root to bind. bind checks the children in a fixed order and reuses the root as
 * mRootLayout. It either returns a fully populated instance or throws for the first child it
 * cannot find.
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

public final class DialogRoleClueBinding implements ViewBinding {
  @NonNull
  private final FloatLayout rootView;

  @NonNull
  public final ImageView mDragView;

  @NonNull
  public final View mRoleClueLine;

  /**
   * Refers to the root itself, not to a separate child, so getRoot returns the same object.
   */
  @NonNull
  public final FloatLayout mRootLayout;

  @NonNull
  public final TabLayout mTabClue;

  @NonNull
  public final ImageView mTvClose;

  @NonNull
  public final ViewPager2 mViewPager;

  private DialogRoleClueBinding(@NonNull FloatLayout rootView, @NonNull ImageView mDragView,
      @NonNull View mRoleClueLine, @NonNull FloatLayout mRootLayout, @NonNull TabLayout mTabClue,
      @NonNull ImageView mTvClose, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mDragView = mDragView;
    this.mRoleClueLine = mRoleClueLine;
    this.mRootLayout = mRootLayout;
    this.mTabClue = mTabClue;
    this.mTvClose = mTvClose;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public FloatLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoleClueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoleClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the returned root, not the parent; with
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_role_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoleClueBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping
    // construction, and id still names the view that was missing.
    missingId: {
      id = R.id.mDragView;
      ImageView mDragView = ViewBindings.findChildViewById(rootView, id);
      if (mDragView == null) {
        break missingId;
      }

      id = R.id.mRoleClueLine;
      View mRoleClueLine = ViewBindings.findChildViewById(rootView, id);
      if (mRoleClueLine == null) {
        break missingId;
      }

      // Taken by casting the root, so there is no ID check for it; a root that is not a
      // FloatLayout throws ClassCastException at this point.
      FloatLayout mRootLayout = (FloatLayout) rootView;

      id = R.id.mTabClue;
      TabLayout mTabClue = ViewBindings.findChildViewById(rootView, id);
      if (mTabClue == null) {
        break missingId;
      }

      id = R.id.mTvClose;
      ImageView mTvClose = ViewBindings.findChildViewById(rootView, id);
      if (mTvClose == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      return new DialogRoleClueBinding((FloatLayout) rootView, mDragView, mRoleClueLine, mRootLayout,
          mTabClue, mTvClose, mViewPager);
    }
    // Turns the failing ID into its resource name, such as package:id/mTabClue when the tab layout
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
