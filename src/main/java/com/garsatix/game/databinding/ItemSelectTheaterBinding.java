/*
 * Binds the item_select_theater layout: a ConstraintLayout root holding a Flow helper, three
 * ImageViews (select mark, theater picture, level) and four TextViews (mTvTest, name, time,
 * timer). inflate inflates the layout and hands the root to bind, which can also be called on its
 * own. bind treats the root itself as mConstraint and looks up the other eight views in the order
 * they are declared. It fails with a NullPointerException that names the first id it cannot find.
 * On success the views fill the nine final public fields alongside the private root.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ItemSelectTheaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both. Changes made through either
   * name affect the same view.
   */
  @NonNull
  public final ConstraintLayout mConstraint;

  /**
   * A ConstraintLayout helper that arranges the views it references rather than holding them as
   * children. It is still found by id like the other views.
   */
  @NonNull
  public final Flow mFlowTag;

  @NonNull
  public final ImageView mIvSelect;

  @NonNull
  public final ImageView mIvTheater;

  @NonNull
  public final ImageView mIvTheaterLevel;

  @NonNull
  public final TextView mTvTest;

  @NonNull
  public final TextView mTvTheaterName;

  @NonNull
  public final TextView mTvTheaterTime;

  @NonNull
  public final TextView mTvTheaterTimer;

  private ItemSelectTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraint, @NonNull Flow mFlowTag, @NonNull ImageView mIvSelect,
      @NonNull ImageView mIvTheater, @NonNull ImageView mIvTheaterLevel, @NonNull TextView mTvTest,
      @NonNull TextView mTvTheaterName, @NonNull TextView mTvTheaterTime,
      @NonNull TextView mTvTheaterTimer) {
    this.rootView = rootView;
    this.mConstraint = mConstraint;
    this.mFlowTag = mFlowTag;
    this.mIvSelect = mIvSelect;
    this.mIvTheater = mIvTheater;
    this.mIvTheaterLevel = mIvTheaterLevel;
    this.mTvTest = mTvTest;
    this.mTvTheaterName = mTvTheaterName;
    this.mTvTheaterTime = mTvTheaterTime;
    this.mTvTheaterTimer = mTvTheaterTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get layout params, then attaches afterwards if asked. With
   * attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ItemSelectTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_theater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTheaterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root is cast first, outside any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked, and this step can never trigger the
      // missing-view error.
      ConstraintLayout mConstraint = (ConstraintLayout) rootView;

      id = R.id.mFlowTag;
      Flow mFlowTag = ViewBindings.findChildViewById(rootView, id);
      if (mFlowTag == null) {
        break missingId;
      }

      id = R.id.mIvSelect;
      ImageView mIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelect == null) {
        break missingId;
      }

      id = R.id.mIvTheater;
      ImageView mIvTheater = ViewBindings.findChildViewById(rootView, id);
      if (mIvTheater == null) {
        break missingId;
      }

      id = R.id.mIvTheaterLevel;
      ImageView mIvTheaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (mIvTheaterLevel == null) {
        break missingId;
      }

      id = R.id.mTvTest;
      TextView mTvTest = ViewBindings.findChildViewById(rootView, id);
      if (mTvTest == null) {
        break missingId;
      }

      id = R.id.mTvTheaterName;
      TextView mTvTheaterName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTheaterName == null) {
        break missingId;
      }

      id = R.id.mTvTheaterTime;
      TextView mTvTheaterTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTheaterTime == null) {
        break missingId;
      }

      id = R.id.mTvTheaterTimer;
      TextView mTvTheaterTimer = ViewBindings.findChildViewById(rootView, id);
      if (mTvTheaterTimer == null) {
        break missingId;
      }

      return new ItemSelectTheaterBinding((ConstraintLayout) rootView, mConstraint, mFlowTag,
          mIvSelect, mIvTheater, mIvTheaterLevel, mTvTest, mTvTheaterName, mTvTheaterTime,
          mTvTheaterTimer);
    }
    // Example: if the first four lookups succeed but mTvTest is absent, id still equals
    // R.id.mTvTest here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
