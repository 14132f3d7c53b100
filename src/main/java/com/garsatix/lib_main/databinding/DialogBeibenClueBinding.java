/*
 * Gives typed access to the eleven child views of the dialog_beiben_clue layout under a
 * ConstraintLayout root, among them a Flow helper, a ViewPager2 and several TextViews. Both
 * inflate methods create the view tree and then call bind. bind resolves every view by ID in a
 * fixed order and only then calls the private constructor. The resulting references are final, so
 * a binding stays tied to one view tree. If any view is absent, bind throws with that view's
 * resource name instead of returning a binding.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garsatix.lib_common.widget.view.DrawableTextView;
import com.garsatix.lib_main.R;

public final class DialogBeibenClueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references; bind looks it up and
   * requires it like any other child.
   */
  @NonNull
  public final Flow mFlowTags;

  @NonNull
  public final DrawableTextView mTvClueDetail;

  @NonNull
  public final TextView mTvTagCanDeep;

  @NonNull
  public final TextView mTvTagCannotOpen;

  @NonNull
  public final TextView mTvTagHidden;

  @NonNull
  public final TextView mTvTagIsDeep;

  @NonNull
  public final TextView mTvTagPlaceholder;

  @NonNull
  public final TextView mTvTheaterName;

  @NonNull
  public final TextView mTvViewClueCount;

  @NonNull
  public final TextView mTvViewClueName;

  @NonNull
  public final ViewPager2 mVpViewClue;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private DialogBeibenClueBinding(@NonNull ConstraintLayout rootView, @NonNull Flow mFlowTags,
      @NonNull DrawableTextView mTvClueDetail, @NonNull TextView mTvTagCanDeep,
      @NonNull TextView mTvTagCannotOpen, @NonNull TextView mTvTagHidden,
      @NonNull TextView mTvTagIsDeep, @NonNull TextView mTvTagPlaceholder,
      @NonNull TextView mTvTheaterName, @NonNull TextView mTvViewClueCount,
      @NonNull TextView mTvViewClueName, @NonNull ViewPager2 mVpViewClue) {
    this.rootView = rootView;
    this.mFlowTags = mFlowTags;
    this.mTvClueDetail = mTvClueDetail;
    this.mTvTagCanDeep = mTvTagCanDeep;
    this.mTvTagCannotOpen = mTvTagCannotOpen;
    this.mTvTagHidden = mTvTagHidden;
    this.mTvTagIsDeep = mTvTagIsDeep;
    this.mTvTagPlaceholder = mTvTagPlaceholder;
    this.mTvTheaterName = mTvTheaterName;
    this.mTvViewClueCount = mTvViewClueCount;
    this.mTvViewClueName = mTvViewClueName;
    this.mVpViewClue = mVpViewClue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static DialogBeibenClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeibenClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater returns
    // the new root itself rather than parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_beiben_clue, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeibenClueBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that was not found.
    int id;
    // Any null lookup breaks out of this block; reaching its end means all eleven views were
    // found, and it returns.
    missingId: {
      id = R.id.mFlowTags;
      // findChildViewById searches below rootView, so each ID must belong to a view inside the
      // root.
      Flow mFlowTags = ViewBindings.findChildViewById(rootView, id);
      if (mFlowTags == null) {
        break missingId;
      }

      id = R.id.mTvClueDetail;
      DrawableTextView mTvClueDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueDetail == null) {
        break missingId;
      }

      id = R.id.mTvTagCanDeep;
      TextView mTvTagCanDeep = ViewBindings.findChildViewById(rootView, id);
      if (mTvTagCanDeep == null) {
        break missingId;
      }

      id = R.id.mTvTagCannotOpen;
      TextView mTvTagCannotOpen = ViewBindings.findChildViewById(rootView, id);
      if (mTvTagCannotOpen == null) {
        break missingId;
      }

      id = R.id.mTvTagHidden;
      TextView mTvTagHidden = ViewBindings.findChildViewById(rootView, id);
      if (mTvTagHidden == null) {
        break missingId;
      }

      id = R.id.mTvTagIsDeep;
      TextView mTvTagIsDeep = ViewBindings.findChildViewById(rootView, id);
      if (mTvTagIsDeep == null) {
        break missingId;
      }

      id = R.id.mTvTagPlaceholder;
      TextView mTvTagPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mTvTagPlaceholder == null) {
        break missingId;
      }

      id = R.id.mTvTheaterName;
      TextView mTvTheaterName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTheaterName == null) {
        break missingId;
      }

      id = R.id.mTvViewClueCount;
      TextView mTvViewClueCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvViewClueCount == null) {
        break missingId;
      }

      id = R.id.mTvViewClueName;
      TextView mTvViewClueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvViewClueName == null) {
        break missingId;
      }

      id = R.id.mVpViewClue;
      // The order is fixed: if both mTvTheaterName and mVpViewClue are absent, the break happens
      // at mTvTheaterName and only that name is reported.
      ViewPager2 mVpViewClue = ViewBindings.findChildViewById(rootView, id);
      if (mVpViewClue == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new DialogBeibenClueBinding((ConstraintLayout) rootView, mFlowTags, mTvClueDetail,
          mTvTagCanDeep, mTvTagCannotOpen, mTvTagHidden, mTvTagIsDeep, mTvTagPlaceholder,
          mTvTheaterName, mTvViewClueCount, mTvViewClueName, mVpViewClue);
    }
    // Converts the last ID tried into its resource name for the message, for example one ending in
    // id/mVpViewClue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
