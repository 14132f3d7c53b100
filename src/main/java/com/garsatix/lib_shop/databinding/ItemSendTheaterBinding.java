/*
 * Holds typed references to the views of the item_send_theater layout so callers can reach them
 * without repeated lookups. Instances come only from bind, either called directly on an existing
 * view or reached through inflate, which builds the layout first and then binds it. bind looks up
 * each required child by ID and stops at the first one it cannot find, throwing with that ID's
 * resource name. A layout edit that drops or renames one of these IDs therefore fails at bind
 * time. The root itself must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.lib_shop.R;

public final class ItemSendTheaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow mFlowDescribe;

  @NonNull
  public final Flow mFlowTag;

  @NonNull
  public final ShapeableImageView mIvCover;

  @NonNull
  public final ImageView mIvLevel;

  @NonNull
  public final ConstraintLayout mRootLayout;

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

  @NonNull
  public final View mViewOne;

  @NonNull
  public final View mViewTwo;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null there.
   */
  private ItemSendTheaterBinding(@NonNull ConstraintLayout rootView, @NonNull Flow mFlowDescribe,
      @NonNull Flow mFlowTag, @NonNull ShapeableImageView mIvCover, @NonNull ImageView mIvLevel,
      @NonNull ConstraintLayout mRootLayout, @NonNull TextView mTvBuy,
      @NonNull TextView mTvDuration, @NonNull TextView mTvName, @NonNull TextView mTvPeople,
      @NonNull TextView mTvPeopleConfig, @NonNull View mViewOne, @NonNull View mViewTwo) {
    this.rootView = rootView;
    this.mFlowDescribe = mFlowDescribe;
    this.mFlowTag = mFlowTag;
    this.mIvCover = mIvCover;
    this.mIvLevel = mIvLevel;
    this.mRootLayout = mRootLayout;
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
  public static ItemSendTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout attributes against, so
    // those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. This lets the root pick up the
    // parent's layout params either way. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_send_theater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendTheaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that was not found.
    // The error message after the block depends on that.
    missingId: {
      id = R.id.mFlowDescribe;
      // Searches the whole tree under rootView, not just its direct children.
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
      ShapeableImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mIvLevel;
      ImageView mIvLevel = ViewBindings.findChildViewById(rootView, id);
      if (mIvLevel == null) {
        break missingId;
      }

      // The root needs no lookup and is only cast. A root that is not a ConstraintLayout throws
      // ClassCastException here, unless an earlier lookup has already broken out.
      ConstraintLayout mRootLayout = (ConstraintLayout) rootView;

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

      return new ItemSendTheaterBinding((ConstraintLayout) rootView, mFlowDescribe, mFlowTag,
          mIvCover, mIvLevel, mRootLayout, mTvBuy, mTvDuration, mTvName, mTvPeople, mTvPeopleConfig,
          mViewOne, mViewTwo);
    }
    // Reached only through a break. Turns the numeric ID into its resource name so the exception
    // message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
