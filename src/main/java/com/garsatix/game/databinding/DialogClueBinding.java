/*
 * Holds direct references to the views of the dialog_clue layout: a LinearLayout root with a
 * TabLayout and a ViewPager2 under it. Both inflate overloads pass the new root to bind. Callers
 * holding a root can also call bind themselves. bind finds each child once, so later code reads
 * the fields and does not search the tree again.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garsatix.game.R;

public final class DialogClueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mTabClue;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private DialogClueBinding(@NonNull LinearLayout rootView, @NonNull TabLayout mTabClue,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mTabClue = mTabClue;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so the root takes layout params from it, and attaching is done
   * by hand afterwards. attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static DialogClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run as mTabClue, then mViewPager, so if both are missing the exception names
    // mTabClue.
    missingId: {
      id = R.id.mTabClue;
      TabLayout mTabClue = ViewBindings.findChildViewById(rootView, id);
      if (mTabClue == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogClueBinding((LinearLayout) rootView, mTabClue, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
