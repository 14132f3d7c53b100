/*
 * Binds the fragment_theater layout, whose root is a SmartRefreshLayout, to 26 typed references to
 * its views: RecyclerViews, a Banner, scroll containers, text and image views, and custom widgets
 * from the common view package. Twenty-five of them are found by id under the root. The 26th,
 * mSmartRefreshLayout, is the root itself. Both inflate overloads inflate the layout and then pass
 * it to bind. bind either fills every final field through the private constructor or throws at the
 * first id it cannot resolve, so a binding that exists has no null view.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.DrawableTextView;
import com.garsatix.lib_common.widget.view.FloatLayout;
import com.garsatix.lib_common.widget.view.NestedScrollableHost;
import com.garsatix.lib_common.widget.view.OverlayTheaterView;
import com.garsatix.lib_shop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentTheaterBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Typed as RecyclerView, not Banner, so code using it goes through RecyclerView adapter APIs,
   * unlike mBottomBanner.
   */
  @NonNull
  public final RecyclerView mBannerTop;

  @NonNull
  public final Banner mBottomBanner;

  @NonNull
  public final ConstraintLayout mDragView;

  @NonNull
  public final TextView mDragViewTimer;

  @NonNull
  public final TextView mDragViewTitle;

  @NonNull
  public final FloatLayout mFloatLayout;

  @NonNull
  public final NestedScrollableHost mHostTop;

  @NonNull
  public final ImageView mIvArrowAllTheater;

  @NonNull
  public final ImageFilterView mIvCoverBlur;

  /**
   * Declared only as View, so the layout may use any widget class under this id; callers must cast
   * it to use more than the View API.
   */
  @NonNull
  public final View mIvCoverBlurAlt;

  /**
   * Also a plain View, accepting any widget type under its id, like mIvCoverBlurAlt.
   */
  @NonNull
  public final View mIvCoverBlurAltWhite;

  @NonNull
  public final ImageView mIvViewAllTheater;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final OverlayTheaterView mOverlayTheaterView;

  @NonNull
  public final RecyclerView mRvHot;

  @NonNull
  public final RecyclerView mRvQuota;

  @NonNull
  public final RecyclerView mRvSeries;

  /**
   * Not looked up by id; bind assigns the root cast to SmartRefreshLayout, so getRoot() and this
   * field return the same object.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Plain View type, so a change of widget class for this id in the layout still binds without a
   * cast error.
   */
  @NonNull
  public final View mTitleView;

  @NonNull
  public final DrawableTextView mTvHot;

  @NonNull
  public final TextView mTvHotExplain;

  @NonNull
  public final DrawableTextView mTvQuota;

  @NonNull
  public final TextView mTvQuotaExplain;

  @NonNull
  public final TextView mTvSeries;

  @NonNull
  public final TextView mTvSeriesExplain;

  @NonNull
  public final ConstraintLayout mViewAllTheater;

  private FragmentTheaterBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mBannerTop, @NonNull Banner mBottomBanner,
      @NonNull ConstraintLayout mDragView, @NonNull TextView mDragViewTimer,
      @NonNull TextView mDragViewTitle, @NonNull FloatLayout mFloatLayout,
      @NonNull NestedScrollableHost mHostTop, @NonNull ImageView mIvArrowAllTheater,
      @NonNull ImageFilterView mIvCoverBlur, @NonNull View mIvCoverBlurAlt,
      @NonNull View mIvCoverBlurAltWhite, @NonNull ImageView mIvViewAllTheater,
      @NonNull NestedScrollView mNestedScrollView, @NonNull OverlayTheaterView mOverlayTheaterView,
      @NonNull RecyclerView mRvHot, @NonNull RecyclerView mRvQuota, @NonNull RecyclerView mRvSeries,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull View mTitleView,
      @NonNull DrawableTextView mTvHot, @NonNull TextView mTvHotExplain,
      @NonNull DrawableTextView mTvQuota, @NonNull TextView mTvQuotaExplain,
      @NonNull TextView mTvSeries, @NonNull TextView mTvSeriesExplain,
      @NonNull ConstraintLayout mViewAllTheater) {
    this.rootView = rootView;
    this.mBannerTop = mBannerTop;
    this.mBottomBanner = mBottomBanner;
    this.mDragView = mDragView;
    this.mDragViewTimer = mDragViewTimer;
    this.mDragViewTitle = mDragViewTitle;
    this.mFloatLayout = mFloatLayout;
    this.mHostTop = mHostTop;
    this.mIvArrowAllTheater = mIvArrowAllTheater;
    this.mIvCoverBlur = mIvCoverBlur;
    this.mIvCoverBlurAlt = mIvCoverBlurAlt;
    this.mIvCoverBlurAltWhite = mIvCoverBlurAltWhite;
    this.mIvViewAllTheater = mIvViewAllTheater;
    this.mNestedScrollView = mNestedScrollView;
    this.mOverlayTheaterView = mOverlayTheaterView;
    this.mRvHot = mRvHot;
    this.mRvQuota = mRvQuota;
    this.mRvSeries = mRvSeries;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTitleView = mTitleView;
    this.mTvHot = mTvHot;
    this.mTvHotExplain = mTvHotExplain;
    this.mTvQuota = mTvQuota;
    this.mTvQuotaExplain = mTvQuotaExplain;
    this.mTvSeries = mTvSeries;
    this.mTvSeriesExplain = mTvSeriesExplain;
    this.mViewAllTheater = mViewAllTheater;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields LayoutParams of the parent's type but leaves
    // attaching to the addView step below.
    View root = inflater.inflate(R.layout.fragment_theater, parent, false);
    // Requires a non-null parent when true, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup id is set to the view being sought, so a break leaves id naming the first
    // missing view in this order, from mBannerTop through mViewAllTheater.
    missingId: {
      id = R.id.mBannerTop;
      // The returned view is cast to the declared type, so a view with the right id but the wrong
      // class throws ClassCastException, not the missing-view exception.
      RecyclerView mBannerTop = ViewBindings.findChildViewById(rootView, id);
      if (mBannerTop == null) {
        break missingId;
      }

      id = R.id.mBottomBanner;
      Banner mBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBottomBanner == null) {
        break missingId;
      }

      id = R.id.mDragView;
      ConstraintLayout mDragView = ViewBindings.findChildViewById(rootView, id);
      if (mDragView == null) {
        break missingId;
      }

      id = R.id.mDragViewTimer;
      TextView mDragViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (mDragViewTimer == null) {
        break missingId;
      }

      id = R.id.mDragViewTitle;
      TextView mDragViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (mDragViewTitle == null) {
        break missingId;
      }

      id = R.id.mFloatLayout;
      FloatLayout mFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFloatLayout == null) {
        break missingId;
      }

      id = R.id.mHostTop;
      NestedScrollableHost mHostTop = ViewBindings.findChildViewById(rootView, id);
      if (mHostTop == null) {
        break missingId;
      }

      id = R.id.mIvArrowAllTheater;
      ImageView mIvArrowAllTheater = ViewBindings.findChildViewById(rootView, id);
      if (mIvArrowAllTheater == null) {
        break missingId;
      }

      id = R.id.mIvCoverBlur;
      ImageFilterView mIvCoverBlur = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoverBlur == null) {
        break missingId;
      }

      id = R.id.mIvCoverBlurAlt;
      // The declared type is View, so any widget class with this id passes; only its absence
      // fails.
      View mIvCoverBlurAlt = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoverBlurAlt == null) {
        break missingId;
      }

      id = R.id.mIvCoverBlurAltWhite;
      View mIvCoverBlurAltWhite = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoverBlurAltWhite == null) {
        break missingId;
      }

      id = R.id.mIvViewAllTheater;
      ImageView mIvViewAllTheater = ViewBindings.findChildViewById(rootView, id);
      if (mIvViewAllTheater == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      // Every view is searched for under the root, including ones nested inside this scroll view,
      // so nesting depth in the layout does not change the lookups.
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mOverlayTheaterView;
      OverlayTheaterView mOverlayTheaterView = ViewBindings.findChildViewById(rootView, id);
      if (mOverlayTheaterView == null) {
        break missingId;
      }

      id = R.id.mRvHot;
      RecyclerView mRvHot = ViewBindings.findChildViewById(rootView, id);
      if (mRvHot == null) {
        break missingId;
      }

      id = R.id.mRvQuota;
      RecyclerView mRvQuota = ViewBindings.findChildViewById(rootView, id);
      if (mRvQuota == null) {
        break missingId;
      }

      id = R.id.mRvSeries;
      RecyclerView mRvSeries = ViewBindings.findChildViewById(rootView, id);
      if (mRvSeries == null) {
        break missingId;
      }

      // No lookup and no change to id happen here. A root that is not a SmartRefreshLayout throws
      // ClassCastException at this line, after the 17 lookups above and before the 8 below run.
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.mTitleView;
      // Lookups resume after the root cast; id now changes again, so a failure from here on
      // reports these later ids.
      View mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvHot;
      DrawableTextView mTvHot = ViewBindings.findChildViewById(rootView, id);
      if (mTvHot == null) {
        break missingId;
      }

      id = R.id.mTvHotExplain;
      TextView mTvHotExplain = ViewBindings.findChildViewById(rootView, id);
      if (mTvHotExplain == null) {
        break missingId;
      }

      id = R.id.mTvQuota;
      DrawableTextView mTvQuota = ViewBindings.findChildViewById(rootView, id);
      if (mTvQuota == null) {
        break missingId;
      }

      id = R.id.mTvQuotaExplain;
      TextView mTvQuotaExplain = ViewBindings.findChildViewById(rootView, id);
      if (mTvQuotaExplain == null) {
        break missingId;
      }

      id = R.id.mTvSeries;
      TextView mTvSeries = ViewBindings.findChildViewById(rootView, id);
      if (mTvSeries == null) {
        break missingId;
      }

      id = R.id.mTvSeriesExplain;
      TextView mTvSeriesExplain = ViewBindings.findChildViewById(rootView, id);
      if (mTvSeriesExplain == null) {
        break missingId;
      }

      id = R.id.mViewAllTheater;
      ConstraintLayout mViewAllTheater = ViewBindings.findChildViewById(rootView, id);
      if (mViewAllTheater == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as mSmartRefreshLayout, both
      // through the same cast.
      return new FragmentTheaterBinding((SmartRefreshLayout) rootView, mBannerTop, mBottomBanner,
          mDragView, mDragViewTimer, mDragViewTitle, mFloatLayout, mHostTop, mIvArrowAllTheater,
          mIvCoverBlur, mIvCoverBlurAlt, mIvCoverBlurAltWhite, mIvViewAllTheater, mNestedScrollView,
          mOverlayTheaterView, mRvHot, mRvQuota, mRvSeries, mSmartRefreshLayout, mTitleView,
          mTvHot, mTvHotExplain, mTvQuota, mTvQuotaExplain, mTvSeries, mTvSeriesExplain,
          mViewAllTheater);
    }
    // The id, still holding the failing lookup's value, is turned into its full resource name for
    // the NullPointerException message, for example one ending in id/mTvHot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
