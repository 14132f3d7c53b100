/*
 * Binds item_shop_send_theater, a ConstraintLayout root, to final typed fields for two Flow
 * helpers, a cover and level image, four text views, two plain views and the root itself. The
 * inflate overloads create the view tree and delegate to bind. bind looks up each child in
 * declaration order and either builds the binding or throws NullPointerException naming the first
 * id it could not find. mRootLayout is not a separate child: bind fills it from the root view, so
 * it and rootView hold the same object.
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

public final class ItemShopSendTheaterBinding implements ViewBinding {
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

  /**
   * Refers to the same object as rootView and getRoot, so changing padding or background through
   * either one changes both.
   */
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
   * Private, so the only way to build an instance is through bind, where mRootLayout is already
   * the root passed in as rootView.
   */
  private ItemShopSendTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow mFlowDescribe, @NonNull Flow mFlowTag, @NonNull ShapeableImageView mIvCover,
      @NonNull ImageView mIvLevel, @NonNull ConstraintLayout mRootLayout, @NonNull TextView mTvBuy,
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
  public static ItemShopSendTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes are not applied
    // until the caller adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSendTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot false keeps the inflated root as
    // the value that bind receives.
    View root = inflater.inflate(R.layout.item_shop_send_theater, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSendTheaterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this block with id still holding that view's id. For example, if
    // mTvBuy is absent, id is R.id.mTvBuy and the lookups after it are skipped.
    missingId: {
      id = R.id.mFlowDescribe;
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

      // Taken from the root instead of searched for, so it can never be missing and does not
      // update id. A non-ConstraintLayout root fails here with ClassCastException before mTvBuy is
      // looked up.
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

      // The same cast is repeated for the rootView argument, so rootView and mRootLayout end up as
      // one object.
      return new ItemShopSendTheaterBinding((ConstraintLayout) rootView, mFlowDescribe, mFlowTag,
          mIvCover, mIvLevel, mRootLayout, mTvBuy, mTvDuration, mTvName, mTvPeople, mTvPeopleConfig,
          mViewOne, mViewTwo);
    }
    // id names the last lookup that failed; the mRootLayout step never changes it, so the reported
    // name is always a searched-for child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
