/*
 * Gives typed access to the views of the item_theater_info layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate that layout and hand the root to bind, which
 * can also wrap a tree inflated elsewhere. bind resolves eleven required children by id in
 * declaration order and builds the binding only if all are found; at the first one absent it
 * throws with that id's resource name.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_shop.R;

public final class ItemTheaterInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper that only arranges the sibling views it references, so these
   * fields change layout, not content.
   */
  @NonNull
  public final Flow mFlowDescribe;

  @NonNull
  public final Flow mFlowTag;

  /**
   * ImageFilterView extends ImageView, so code written against ImageView accepts it.
   */
  @NonNull
  public final ImageFilterView mIvCover;

  @NonNull
  public final ImageView mIvLevel;

  @NonNull
  public final TextView mTvBuy;

  @NonNull
  public final TextView mTvDuration;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPeople;

  @NonNull
  public final TextView mTvPeopleConfig;

  /**
   * Declared as plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View mViewOne;

  @NonNull
  public final View mViewTwo;

  /**
   * Private; instances exist only after bind has found all eleven children.
   */
  private ItemTheaterInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Flow mFlowDescribe,
      @NonNull Flow mFlowTag, @NonNull ImageFilterView mIvCover, @NonNull ImageView mIvLevel,
      @NonNull TextView mTvBuy, @NonNull TextView mTvDuration, @NonNull TextView mTvName,
      @NonNull TextView mTvPeople, @NonNull TextView mTvPeopleConfig, @NonNull View mViewOne,
      @NonNull View mViewTwo) {
    this.rootView = rootView;
    this.mFlowDescribe = mFlowDescribe;
    this.mFlowTag = mFlowTag;
    this.mIvCover = mIvCover;
    this.mIvLevel = mIvLevel;
    this.mTvBuy = mTvBuy;
    this.mTvDuration = mTvDuration;
    this.mTvName = mTvName;
    this.mTvPeople = mTvPeople;
    this.mTvPeopleConfig = mTvPeopleConfig;
    this.mViewOne = mViewOne;
    this.mViewTwo = mViewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheaterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheaterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent only shapes the layout params, and addView below
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_theater_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTheaterInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw; only a full pass reaches the
    // return.
    missingId: {
      id = R.id.mFlowDescribe;
      // Lookups stop at the first null, so with both mTvBuy and mTvName missing only mTvBuy is
      // named.
      Flow mFlowDescribe = ViewBindings.findChildViewById(rootView, id);
      if (mFlowDescribe == null) {
        break missingId;
      }

      id = R.id.mFlowTag;
      Flow mFlowTag = ViewBindings.findChildViewById(rootView, id);
      if (mFlowTag == null) {
        break missingId;
      }

      id = R.id.mIvCover;
      ImageFilterView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mIvLevel;
      ImageView mIvLevel = ViewBindings.findChildViewById(rootView, id);
      if (mIvLevel == null) {
        break missingId;
      }

      id = R.id.mTvBuy;
      TextView mTvBuy = ViewBindings.findChildViewById(rootView, id);
      if (mTvBuy == null) {
        break missingId;
      }

      id = R.id.mTvDuration;
      TextView mTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (mTvDuration == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvPeople;
      TextView mTvPeople = ViewBindings.findChildViewById(rootView, id);
      if (mTvPeople == null) {
        break missingId;
      }

      id = R.id.mTvPeopleConfig;
      TextView mTvPeopleConfig = ViewBindings.findChildViewById(rootView, id);
      if (mTvPeopleConfig == null) {
        break missingId;
      }

      id = R.id.mViewOne;
      View mViewOne = ViewBindings.findChildViewById(rootView, id);
      if (mViewOne == null) {
        break missingId;
      }

      id = R.id.mViewTwo;
      View mViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (mViewTwo == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another type throws ClassCastException here.
      return new ItemTheaterInfoBinding((ConstraintLayout) rootView, mFlowDescribe, mFlowTag,
          mIvCover, mIvLevel, mTvBuy, mTvDuration, mTvName, mTvPeople, mTvPeopleConfig, mViewOne,
          mViewTwo);
    }
    // getResourceName maps the int id set just before the break to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
