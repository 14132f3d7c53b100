/*
 * Binds dialog_image_scale: a ViewPager2 and a count text view under a ConstraintLayout root.
 * inflate produces the tree and calls bind. bind takes the root by cast and finds the two children
 * by id, throwing if either is missing. The returned binding gives the pager and the text view
 * directly to the code that shows the dialog.
 */
package com.garsatix.lib_common.databinding;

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

import com.garsatix.lib_common.R;

/**
 * Binds dialog_image_scale. The root ConstraintLayout is exposed twice, as getRoot() and as mCons.
 */
public final class DialogImageScaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView. Changes through mCons and through getRoot() affect one view.
   */
  @NonNull
  public final ConstraintLayout mCons;

  @NonNull
  public final TextView mTvViewCount;

  @NonNull
  public final ViewPager2 mVpViewImage;

  /**
   * Private, and called only from bind once both child views are found.
   */
  private DialogImageScaleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mCons, @NonNull TextView mTvViewCount, @NonNull ViewPager2 mVpViewImage) {
    this.rootView = rootView;
    this.mCons = mCons;
    this.mTvViewCount = mTvViewCount;
    this.mVpViewImage = mVpViewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams from a container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind expects. When
    // attaching, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_image_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageScaleBinding bind(@NonNull View rootView) {
    // mCons is the root view itself, and child lookup skips the root, so it is taken by cast.
    ConstraintLayout mCons = (ConstraintLayout) rootView;

    int id;
    // A failed lookup breaks out of the block with id set to that view's id, and the code below
    // turns it into the exception message.
    missingId: {
      id = R.id.mTvViewCount;
      TextView mTvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvViewCount == null) {
        break missingId;
      }

      id = R.id.mVpViewImage;
      // The generic lookup's type comes from this assignment. A view with this id that is not a
      // ViewPager2 throws ClassCastException.
      ViewPager2 mVpViewImage = ViewBindings.findChildViewById(rootView, id);
      if (mVpViewImage == null) {
        break missingId;
      }

      return new DialogImageScaleBinding((ConstraintLayout) rootView, mCons, mTvViewCount, mVpViewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id, as a NullPointerException with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
