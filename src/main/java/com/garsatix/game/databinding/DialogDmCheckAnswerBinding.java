/*
 * Holds typed references to the views of the dialog_dm_check_answer layout, rooted in a
 * ConstraintLayout: a LinearLayout, a TabLayout, a DrawableTextView and a ViewPager2. The inflate
 * overloads delegate to bind, which finds the four children by id and throws on the first one
 * absent. The TabLayout and ViewPager2 are only exposed here, and any linking between them is left
 * to the caller.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.DrawableTextView;

public final class DialogDmCheckAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mLL;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final DrawableTextView mTvBeginVote;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Private, so only bind constructs an instance, and only with views it has checked against null.
   */
  private DialogDmCheckAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mLL,
      @NonNull TabLayout mTabLayout, @NonNull DrawableTextView mTvBeginVote,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mLL = mLL;
    this.mTabLayout = mTabLayout;
    this.mTvBeginVote = mTvBeginVote;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDmCheckAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDmCheckAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but does not receive the view yet, so the layout root
    // is returned.
    View root = inflater.inflate(R.layout.dialog_dm_check_answer, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDmCheckAnswerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    // The lookups follow the field order mLL, mTabLayout, mTvBeginVote, mViewPager, so an absent
    // mLL is reported even if the others are missing too.
    missingId: {
      id = R.id.mLL;
      LinearLayout mLL = ViewBindings.findChildViewById(rootView, id);
      if (mLL == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTvBeginVote;
      DrawableTextView mTvBeginVote = ViewBindings.findChildViewById(rootView, id);
      if (mTvBeginVote == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException once all
      // four children are found.
      return new DialogDmCheckAnswerBinding((ConstraintLayout) rootView, mLL, mTabLayout,
          mTvBeginVote, mViewPager);
    }
    // The message reads "Missing required view with ID: " followed by a name of the form
    // package:id/mTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
