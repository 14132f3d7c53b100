/*
 * Holds typed references to the views of the activity_send_theater layout so callers can use them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. Only when all sixteen are found does it build the instance
 * through the private constructor. All fields are final and set once, so a binding always refers
 * to the one view tree it was built from, and getRoot returns that tree's root.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.ContentEmptyView;
import com.garsatix.lib_common.widget.view.SendTheaterTimer;
import com.garsatix.lib_shop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate, and
 * therefore only after every view has been found.
 */
public final class ActivitySendTheaterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts it to ConstraintLayout, so a
   * layout whose top element has another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentEmptyView mContentEmptyView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mGuideline;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvCountBg;

  @NonNull
  public final ImageView mIvSeriesImg;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final ConstraintLayout mTitleView;

  @NonNull
  public final ImageView mTitleViewBack;

  @NonNull
  public final TextView mTitleViewTitle;

  @NonNull
  public final TextView mTvCount;

  @NonNull
  public final TextView mTvNext;

  @NonNull
  public final TextView mTvRule;

  /**
   * Typed as SendTheaterTimer rather than TextView like the other mTv fields, and bind looks it up
   * with that type.
   */
  @NonNull
  public final SendTheaterTimer mTvSendTimer;

  @NonNull
  public final TextView mTvSeriesName;

  private ActivitySendTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentEmptyView mContentEmptyView, @NonNull View mGuideline,
      @NonNull ImageView mIvBack, @NonNull ImageView mIvCountBg, @NonNull ImageView mIvSeriesImg,
      @NonNull NestedScrollView mNestedScrollView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull ConstraintLayout mTitleView,
      @NonNull ImageView mTitleViewBack, @NonNull TextView mTitleViewTitle,
      @NonNull TextView mTvCount, @NonNull TextView mTvNext, @NonNull TextView mTvRule,
      @NonNull SendTheaterTimer mTvSendTimer, @NonNull TextView mTvSeriesName) {
    // The assignments do no checks of their own. The non-null promise on each field rests on bind
    // having found every view before it calls here.
    this.rootView = rootView;
    this.mContentEmptyView = mContentEmptyView;
    this.mGuideline = mGuideline;
    this.mIvBack = mIvBack;
    this.mIvCountBg = mIvCountBg;
    this.mIvSeriesImg = mIvSeriesImg;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTitleView = mTitleView;
    this.mTitleViewBack = mTitleViewBack;
    this.mTitleViewTitle = mTitleViewTitle;
    this.mTvCount = mTvCount;
    this.mTvNext = mTvNext;
    this.mTvRule = mTvRule;
    this.mTvSendTimer = mTvSendTimer;
    this.mTvSeriesName = mTvSeriesName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not
    // attached, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // separately below, which keeps the returned view the inflated layout itself rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_send_theater, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendTheaterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in constructor-parameter order, and each step sets id before searching. When
    // a check fails, id therefore still holds that view's id and no later view is looked up. For
    // example, if mIvBack is absent, the block exits after three lookups with id equal to
    // R.id.mIvBack.
    missingId: {
      id = R.id.mContentEmptyView;
      // findChildViewById returns null when no view under rootView has the id. The result type
      // comes from the variable, so a view with the right id but another class throws
      // ClassCastException instead of returning null.
      ContentEmptyView mContentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mContentEmptyView == null) {
        break missingId;
      }

      id = R.id.mGuideline;
      View mGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mGuideline == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvCountBg;
      ImageView mIvCountBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvCountBg == null) {
        break missingId;
      }

      id = R.id.mIvSeriesImg;
      ImageView mIvSeriesImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvSeriesImg == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      ConstraintLayout mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTitleViewBack;
      ImageView mTitleViewBack = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewBack == null) {
        break missingId;
      }

      id = R.id.mTitleViewTitle;
      TextView mTitleViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewTitle == null) {
        break missingId;
      }

      id = R.id.mTvCount;
      TextView mTvCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvCount == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      TextView mTvNext = ViewBindings.findChildViewById(rootView, id);
      if (mTvNext == null) {
        break missingId;
      }

      id = R.id.mTvRule;
      TextView mTvRule = ViewBindings.findChildViewById(rootView, id);
      if (mTvRule == null) {
        break missingId;
      }

      id = R.id.mTvSendTimer;
      SendTheaterTimer mTvSendTimer = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendTimer == null) {
        break missingId;
      }

      id = R.id.mTvSeriesName;
      TextView mTvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (mTvSeriesName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ActivitySendTheaterBinding((ConstraintLayout) rootView, mContentEmptyView,
          mGuideline, mIvBack, mIvCountBg, mIvSeriesImg, mNestedScrollView, mRecyclerView,
          mSmartRefreshLayout, mTitleView, mTitleViewBack, mTitleViewTitle, mTvCount, mTvNext,
          mTvRule, mTvSendTimer, mTvSeriesName);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Whichever view is missing, callers get the same NullPointerException type, and the message
    // tells them which one it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
