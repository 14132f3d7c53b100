/*
 * Binds the activity_evaluate_detail layout to typed references for 24 child views plus the root.
 * Both inflate overloads build the view tree and hand its root to bind. bind looks up each id in a
 * fixed order, stops at the first miss, and only then builds the instance through the private
 * constructor. Callers use getRoot as the screen content and read the views through public final
 * fields. These fields are assigned once and never change afterwards.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_common.widget.view.SimpleRatingBar;
import com.garsatix.lib_shop.R;

/**
 * Each public field is final and non-null once bind returns, because the constructor is reached
 * only after all 24 lookups have produced a view.
 */
public final class ActivityEvaluateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  /**
   * The three Flow fields are required like every other field, so bind fails if the layout lacks
   * any of the mFlowDetailScore, mFlowGoodsDescribe or mFlowGoodsTag ids.
   */
  @NonNull
  public final Flow mFlowDetailScore;

  @NonNull
  public final Flow mFlowGoodsDescribe;

  @NonNull
  public final Flow mFlowGoodsTag;

  @NonNull
  public final ConstraintLayout mGoodsLayer;

  @NonNull
  public final ImageView mIvArrow;

  /**
   * The layout's views with these two ids must be ImageFilterView or a subclass; otherwise the
   * typed assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageFilterView mIvAvatar;

  @NonNull
  public final ImageFilterView mIvGoods;

  @NonNull
  public final SimpleRatingBar mRatingBar;

  @NonNull
  public final CommonTitleView mTitleView;

  @NonNull
  public final TextView mTvBusinessScore;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvContentScore;

  @NonNull
  public final TextView mTvDuration;

  @NonNull
  public final TextView mTvExperienceScore;

  @NonNull
  public final TextView mTvGoodsName;

  @NonNull
  public final TextView mTvInfo;

  @NonNull
  public final TextView mTvMemoryScore;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPeople;

  @NonNull
  public final TextView mTvPeopleConfig;

  @NonNull
  public final TextView mTvScore;

  /**
   * Typed as plain View, so bind accepts any kind of view carrying this id; the same holds for
   * mViewTwo.
   */
  @NonNull
  public final View mViewOne;

  @NonNull
  public final View mViewTwo;

  /**
   * Parameters arrive in the same order bind performs its lookups; changing the layout means
   * keeping the field list, this signature and the lookup sequence in step.
   */
  private ActivityEvaluateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull Flow mFlowDetailScore,
      @NonNull Flow mFlowGoodsDescribe, @NonNull Flow mFlowGoodsTag,
      @NonNull ConstraintLayout mGoodsLayer, @NonNull ImageView mIvArrow,
      @NonNull ImageFilterView mIvAvatar, @NonNull ImageFilterView mIvGoods,
      @NonNull SimpleRatingBar mRatingBar, @NonNull CommonTitleView mTitleView,
      @NonNull TextView mTvBusinessScore, @NonNull TextView mTvContent,
      @NonNull TextView mTvContentScore, @NonNull TextView mTvDuration,
      @NonNull TextView mTvExperienceScore, @NonNull TextView mTvGoodsName,
      @NonNull TextView mTvInfo, @NonNull TextView mTvMemoryScore, @NonNull TextView mTvName,
      @NonNull TextView mTvPeople, @NonNull TextView mTvPeopleConfig, @NonNull TextView mTvScore,
      @NonNull View mViewOne, @NonNull View mViewTwo) {
    this.rootView = rootView;
    this.mConstraintLayout = mConstraintLayout;
    this.mFlowDetailScore = mFlowDetailScore;
    this.mFlowGoodsDescribe = mFlowGoodsDescribe;
    this.mFlowGoodsTag = mFlowGoodsTag;
    this.mGoodsLayer = mGoodsLayer;
    this.mIvArrow = mIvArrow;
    this.mIvAvatar = mIvAvatar;
    this.mIvGoods = mIvGoods;
    this.mRatingBar = mRatingBar;
    this.mTitleView = mTitleView;
    this.mTvBusinessScore = mTvBusinessScore;
    this.mTvContent = mTvContent;
    this.mTvContentScore = mTvContentScore;
    this.mTvDuration = mTvDuration;
    this.mTvExperienceScore = mTvExperienceScore;
    this.mTvGoodsName = mTvGoodsName;
    this.mTvInfo = mTvInfo;
    this.mTvMemoryScore = mTvMemoryScore;
    this.mTvName = mTvName;
    this.mTvPeople = mTvPeople;
    this.mTvPeopleConfig = mTvPeopleConfig;
    this.mTvScore = mTvScore;
    this.mViewOne = mViewOne;
    this.mViewTwo = mViewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container until it is placed in one.
   */
  @NonNull
  public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added manually when attachToParent is
    // true, so parent must then be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_evaluate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated by other means, as long as every required id exists somewhere under
   * rootView with a compatible type.
   */
  @NonNull
  public static ActivityEvaluateDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order, and each one overwrites id before searching so that the
      // error path always knows which lookup failed.
      id = R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mFlowDetailScore;
      Flow mFlowDetailScore = ViewBindings.findChildViewById(rootView, id);
      if (mFlowDetailScore == null) {
        break missingId;
      }

      id = R.id.mFlowGoodsDescribe;
      Flow mFlowGoodsDescribe = ViewBindings.findChildViewById(rootView, id);
      if (mFlowGoodsDescribe == null) {
        break missingId;
      }

      id = R.id.mFlowGoodsTag;
      Flow mFlowGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (mFlowGoodsTag == null) {
        break missingId;
      }

      id = R.id.mGoodsLayer;
      ConstraintLayout mGoodsLayer = ViewBindings.findChildViewById(rootView, id);
      if (mGoodsLayer == null) {
        break missingId;
      }

      id = R.id.mIvArrow;
      ImageView mIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIvArrow == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      ImageFilterView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvGoods;
      ImageFilterView mIvGoods = ViewBindings.findChildViewById(rootView, id);
      if (mIvGoods == null) {
        break missingId;
      }

      id = R.id.mRatingBar;
      SimpleRatingBar mRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (mRatingBar == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      CommonTitleView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvBusinessScore;
      TextView mTvBusinessScore = ViewBindings.findChildViewById(rootView, id);
      if (mTvBusinessScore == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvContentScore;
      TextView mTvContentScore = ViewBindings.findChildViewById(rootView, id);
      if (mTvContentScore == null) {
        break missingId;
      }

      id = R.id.mTvDuration;
      TextView mTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (mTvDuration == null) {
        break missingId;
      }

      id = R.id.mTvExperienceScore;
      TextView mTvExperienceScore = ViewBindings.findChildViewById(rootView, id);
      if (mTvExperienceScore == null) {
        break missingId;
      }

      id = R.id.mTvGoodsName;
      TextView mTvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (mTvGoodsName == null) {
        break missingId;
      }

      id = R.id.mTvInfo;
      TextView mTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvInfo == null) {
        break missingId;
      }

      id = R.id.mTvMemoryScore;
      TextView mTvMemoryScore = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemoryScore == null) {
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

      id = R.id.mTvScore;
      TextView mTvScore = ViewBindings.findChildViewById(rootView, id);
      if (mTvScore == null) {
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

      // The cast requires the layout's top view to be a LinearLayout; a different root type throws
      // ClassCastException even after all 24 lookups pass.
      return new ActivityEvaluateDetailBinding((LinearLayout) rootView, mConstraintLayout,
          mFlowDetailScore, mFlowGoodsDescribe, mFlowGoodsTag, mGoodsLayer, mIvArrow, mIvAvatar,
          mIvGoods, mRatingBar, mTitleView, mTvBusinessScore, mTvContent, mTvContentScore,
          mTvDuration, mTvExperienceScore, mTvGoodsName, mTvInfo, mTvMemoryScore, mTvName, mTvPeople,
          mTvPeopleConfig, mTvScore, mViewOne, mViewTwo);
    }
    // Only the first failing lookup is reported: if both mTvInfo, the 17th lookup, and mViewTwo,
    // the 24th, were absent, the loop stops at mTvInfo and the message names that id alone,
    // resolved to its full resource name through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
