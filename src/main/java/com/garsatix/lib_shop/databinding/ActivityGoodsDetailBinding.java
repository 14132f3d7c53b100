/*
 * Holds direct references to the views of the goods detail layout so callers do not look each one
 * up. Either inflate overload inflates R.layout.activity_goods_detail, optionally adds it to a
 * parent, and hands the root to bind. bind looks up 29 ids in a fixed order under that root and
 * passes the views to the private constructor, which stores them in final fields. The first id
 * that cannot be found stops the lookups and ends in a NullPointerException naming that id, so a
 * binding either has every field set or is not created at all.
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
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_common.widget.view.OverlayAvatarView;
import com.garsatix.lib_shop.R;

/**
 * Implements ViewBinding so code that handles bindings in general can reach the root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed only through getRoot. bind casts
   * whatever view it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is assigned once in the constructor, from a lookup in bind
   * that has already rejected null. On any constructed binding these references are therefore
   * non-null and point at views under rootView.
   */
  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  /**
   * Flow is a ConstraintLayout virtual layout that positions the views it references by id. bind
   * finds and stores it like any other child.
   */
  @NonNull
  public final Flow mFlowTag;

  @NonNull
  public final CommonTitleView mGoodsTitleView;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to all the views it references.
   * Setting the visibility of this one field changes all of those views together.
   */
  @NonNull
  public final Group mGroupNormal;

  @NonNull
  public final Group mGroupQuota;

  @NonNull
  public final ImageView mIvCover;

  @NonNull
  public final ImageView mIvLevel;

  @NonNull
  public final OverlayAvatarView mOverlayAvatarView;

  @NonNull
  public final TextView mQuotaTips;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final TextView mTvAuthor;

  @NonNull
  public final TextView mTvButton;

  @NonNull
  public final TextView mTvDescribe;

  @NonNull
  public final TextView mTvDuration;

  @NonNull
  public final TextView mTvFreeGet;

  @NonNull
  public final TextView mTvLikeGoods;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvQuotaTheaterTime;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final View mView;

  @NonNull
  public final View mViewBottom;

  @NonNull
  public final View mViewButton;

  @NonNull
  public final View mViewButtonQuota;

  @NonNull
  public final View mViewDetailBottom;

  @NonNull
  public final View mViewTop;

  /**
   * Stores its arguments without checks and relies on bind for the non-null guarantee. Because it
   * is private, an instance exists only after every lookup has succeeded.
   */
  private ActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout mAppBarLayout,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
      @NonNull ConstraintLayout mConstraintLayout,
      @NonNull CoordinatorLayout mCoordinatorLayout, @NonNull Flow mFlowTag,
      @NonNull CommonTitleView mGoodsTitleView, @NonNull Group mGroupNormal,
      @NonNull Group mGroupQuota, @NonNull ImageView mIvCover, @NonNull ImageView mIvLevel,
      @NonNull OverlayAvatarView mOverlayAvatarView, @NonNull TextView mQuotaTips,
      @NonNull RecyclerView mRecyclerView, @NonNull TabLayout mTabLayout,
      @NonNull TextView mTvAuthor, @NonNull TextView mTvButton, @NonNull TextView mTvDescribe,
      @NonNull TextView mTvDuration, @NonNull TextView mTvFreeGet, @NonNull TextView mTvLikeGoods,
      @NonNull TextView mTvName, @NonNull TextView mTvQuotaTheaterTime, @NonNull TextView mTvTime,
      @NonNull View mView, @NonNull View mViewBottom, @NonNull View mViewButton,
      @NonNull View mViewButtonQuota, @NonNull View mViewDetailBottom, @NonNull View mViewTop) {
    this.rootView = rootView;
    this.mAppBarLayout = mAppBarLayout;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mConstraintLayout = mConstraintLayout;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mFlowTag = mFlowTag;
    this.mGoodsTitleView = mGoodsTitleView;
    this.mGroupNormal = mGroupNormal;
    this.mGroupQuota = mGroupQuota;
    this.mIvCover = mIvCover;
    this.mIvLevel = mIvLevel;
    this.mOverlayAvatarView = mOverlayAvatarView;
    this.mQuotaTips = mQuotaTips;
    this.mRecyclerView = mRecyclerView;
    this.mTabLayout = mTabLayout;
    this.mTvAuthor = mTvAuthor;
    this.mTvButton = mTvButton;
    this.mTvDescribe = mTvDescribe;
    this.mTvDuration = mTvDuration;
    this.mTvFreeGet = mTvFreeGet;
    this.mTvLikeGoods = mTvLikeGoods;
    this.mTvName = mTvName;
    this.mTvQuotaTheaterTime = mTvQuotaTheaterTime;
    this.mTvTime = mTvTime;
    this.mView = mView;
    this.mViewBottom = mViewBottom;
    this.mViewButton = mViewButton;
    this.mViewButtonQuota = mViewButtonQuota;
    this.mViewDetailBottom = mViewDetailBottom;
    this.mViewTop = mViewTop;
  }

  /**
   * Returns the same root object on every call, narrowed from the interface's View return type to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then cannot build layout params for the root, so the
   * root's layout attributes from XML do not apply until it is added to a container.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are created for that parent type.
    // attachToRoot stays false so that inflate returns the inflated root itself rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout with a missing view still throws even when its
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return statement throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the one reported is the
      // first in this sequence. For example, with both mTabLayout and mViewTop absent, the method
      // stops at mTabLayout and never searches for mViewTop.
      id = R.id.mAppBarLayout;
      // findChildViewById returns null when the id is absent instead of throwing, which is why
      // each lookup is followed by a null test. Its generic return type lets the result be
      // assigned to the declared field type without an explicit cast.
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mCoordinatorLayout;
      CoordinatorLayout mCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mFlowTag;
      Flow mFlowTag = ViewBindings.findChildViewById(rootView, id);
      if (mFlowTag == null) {
        break missingId;
      }

      id = R.id.mGoodsTitleView;
      CommonTitleView mGoodsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mGoodsTitleView == null) {
        break missingId;
      }

      id = R.id.mGroupNormal;
      Group mGroupNormal = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNormal == null) {
        break missingId;
      }

      id = R.id.mGroupQuota;
      Group mGroupQuota = ViewBindings.findChildViewById(rootView, id);
      if (mGroupQuota == null) {
        break missingId;
      }

      id = R.id.mIvCover;
      ImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mIvLevel;
      ImageView mIvLevel = ViewBindings.findChildViewById(rootView, id);
      if (mIvLevel == null) {
        break missingId;
      }

      id = R.id.mOverlayAvatarView;
      OverlayAvatarView mOverlayAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (mOverlayAvatarView == null) {
        break missingId;
      }

      id = R.id.mQuotaTips;
      TextView mQuotaTips = ViewBindings.findChildViewById(rootView, id);
      if (mQuotaTips == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTvAuthor;
      TextView mTvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (mTvAuthor == null) {
        break missingId;
      }

      id = R.id.mTvButton;
      TextView mTvButton = ViewBindings.findChildViewById(rootView, id);
      if (mTvButton == null) {
        break missingId;
      }

      id = R.id.mTvDescribe;
      TextView mTvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (mTvDescribe == null) {
        break missingId;
      }

      id = R.id.mTvDuration;
      TextView mTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (mTvDuration == null) {
        break missingId;
      }

      id = R.id.mTvFreeGet;
      TextView mTvFreeGet = ViewBindings.findChildViewById(rootView, id);
      if (mTvFreeGet == null) {
        break missingId;
      }

      id = R.id.mTvLikeGoods;
      TextView mTvLikeGoods = ViewBindings.findChildViewById(rootView, id);
      if (mTvLikeGoods == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvQuotaTheaterTime;
      TextView mTvQuotaTheaterTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvQuotaTheaterTime == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.mViewBottom;
      View mViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (mViewBottom == null) {
        break missingId;
      }

      id = R.id.mViewButton;
      View mViewButton = ViewBindings.findChildViewById(rootView, id);
      if (mViewButton == null) {
        break missingId;
      }

      id = R.id.mViewButtonQuota;
      View mViewButtonQuota = ViewBindings.findChildViewById(rootView, id);
      if (mViewButtonQuota == null) {
        break missingId;
      }

      id = R.id.mViewDetailBottom;
      View mViewDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (mViewDetailBottom == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      // Reached only when all 29 lookups have returned non-null views.
      return new ActivityGoodsDetailBinding((ConstraintLayout) rootView, mAppBarLayout,
          mCollapsingToolbarLayout, mConstraintLayout, mCoordinatorLayout, mFlowTag,
          mGoodsTitleView, mGroupNormal, mGroupQuota, mIvCover, mIvLevel, mOverlayAvatarView,
          mQuotaTips, mRecyclerView, mTabLayout, mTvAuthor, mTvButton, mTvDescribe, mTvDuration,
          mTvFreeGet, mTvLikeGoods, mTvName, mTvQuotaTheaterTime, mTvTime, mView, mViewBottom,
          mViewButton, mViewButtonQuota, mViewDetailBottom, mViewTop);
    }
    // Reached only through a break, when id still holds the value assigned just before the failed
    // lookup. getResourceName turns that id into package:type/entry form; with mTvName absent, for
    // example, the type part is id and the entry is mTvName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so callers of bind and of both inflate overloads
    // are not forced to catch it. A layout missing any listed id fails here the first time it is
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
