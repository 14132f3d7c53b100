/*
 * Binds the item_home_series_theater layout, whose ConstraintLayout root holds a Barrier, four
 * ShapeableImageViews and three TextViews. Both inflate overloads end in bind, which checks the
 * eight children one by one in declaration order. It throws on the first id not found and
 * otherwise returns an instance whose public fields stay fixed for its life.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.lib_shop.R;

public final class ItemHomeSeriesTheaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier: it draws nothing itself and takes its position from the edges of
   * the views it references in the layout.
   */
  @NonNull
  public final Barrier mBarrier;

  @NonNull
  public final ShapeableImageView mIvCover;

  @NonNull
  public final ShapeableImageView mIvTheaterOne;

  @NonNull
  public final ShapeableImageView mIvTheaterThree;

  @NonNull
  public final ShapeableImageView mIvTheaterTwo;

  @NonNull
  public final TextView mTvCount;

  @NonNull
  public final TextView mTvExplain;

  @NonNull
  public final TextView mTvName;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ItemHomeSeriesTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier mBarrier, @NonNull ShapeableImageView mIvCover,
      @NonNull ShapeableImageView mIvTheaterOne, @NonNull ShapeableImageView mIvTheaterThree,
      @NonNull ShapeableImageView mIvTheaterTwo, @NonNull TextView mTvCount,
      @NonNull TextView mTvExplain, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mBarrier = mBarrier;
    this.mIvCover = mIvCover;
    this.mIvTheaterOne = mIvTheaterOne;
    this.mIvTheaterThree = mIvTheaterThree;
    this.mIvTheaterTwo = mIvTheaterTwo;
    this.mTvCount = mTvCount;
    this.mTvExplain = mTvExplain;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSeriesTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSeriesTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root. With true it would return parent, which bind
    // could not use as this layout's root.
    View root = inflater.inflate(R.layout.item_home_series_theater, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSeriesTheaterBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so the failure path below knows which one was
    // missing.
    int id;
    missingId: {
      id = R.id.mBarrier;
      Barrier mBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mBarrier == null) {
        break missingId;
      }

      id = R.id.mIvCover;
      ShapeableImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      // The three theater images are looked up in the order One, Three, Two, so a missing
      // mIvTheaterThree is reported before a missing mIvTheaterTwo.
      id = R.id.mIvTheaterOne;
      ShapeableImageView mIvTheaterOne = ViewBindings.findChildViewById(rootView, id);
      if (mIvTheaterOne == null) {
        break missingId;
      }

      id = R.id.mIvTheaterThree;
      ShapeableImageView mIvTheaterThree = ViewBindings.findChildViewById(rootView, id);
      if (mIvTheaterThree == null) {
        break missingId;
      }

      id = R.id.mIvTheaterTwo;
      ShapeableImageView mIvTheaterTwo = ViewBindings.findChildViewById(rootView, id);
      if (mIvTheaterTwo == null) {
        break missingId;
      }

      id = R.id.mTvCount;
      TextView mTvCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvCount == null) {
        break missingId;
      }

      id = R.id.mTvExplain;
      TextView mTvExplain = ViewBindings.findChildViewById(rootView, id);
      if (mTvExplain == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // Runs only after all eight lookups have succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ItemHomeSeriesTheaterBinding((ConstraintLayout) rootView, mBarrier, mIvCover,
          mIvTheaterOne, mIvTheaterThree, mIvTheaterTwo, mTvCount, mTvExplain, mTvName);
    }
    // Example: if mTvExplain is absent, id still equals R.id.mTvExplain, and the exception message
    // ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
