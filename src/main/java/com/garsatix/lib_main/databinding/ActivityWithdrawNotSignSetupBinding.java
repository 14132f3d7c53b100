/*
 * Binds the activity_withdraw_not_sign_setup layout, a ConstraintLayout root with a title view, a
 * FrameLayout, a plain View and two DrawableTextViews. inflate loads the layout and passes its
 * root to bind. bind finds the five children by id in field order and constructs the binding only
 * if none is missing. A missing child raises a NullPointerException whose message carries the
 * resource name of the first absent id.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_common.widget.view.DrawableTextView;
import com.garsatix.lib_main.R;

/**
 * 提现
 */
public final class ActivityWithdrawNotSignSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitleView;

  @NonNull
  public final FrameLayout mFrameLayout;

  /**
   * Held only as View, the base type, so any view class with this id binds without a cast failure.
   */
  @NonNull
  public final View mLayer;

  @NonNull
  public final DrawableTextView mTvProgressAccount;

  @NonNull
  public final DrawableTextView mTvProgressInfo;

  /**
   * Parameter order matches the call at the end of bind; the two DrawableTextView parameters share
   * a type, so swapping them would still compile.
   */
  private ActivityWithdrawNotSignSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView mCommonTitleView, @NonNull FrameLayout mFrameLayout,
      @NonNull View mLayer, @NonNull DrawableTextView mTvProgressAccount,
      @NonNull DrawableTextView mTvProgressInfo) {
    this.rootView = rootView;
    this.mCommonTitleView = mCommonTitleView;
    this.mFrameLayout = mFrameLayout;
    this.mLayer = mLayer;
    this.mTvProgressAccount = mTvProgressAccount;
    this.mTvProgressInfo = mTvProgressInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawNotSignSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawNotSignSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that adding stays with the check below, while the parent
    // still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_withdraw_not_sign_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawNotSignSetupBinding bind(@NonNull View rootView) {
    int id;
    // With mCommonTitleView and mFrameLayout present but mLayer absent, the block exits after the
    // third lookup and id holds R.id.mLayer.
    missingId: {
      id = R.id.mCommonTitleView;
      CommonTitleView mCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTitleView == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mLayer;
      View mLayer = ViewBindings.findChildViewById(rootView, id);
      if (mLayer == null) {
        break missingId;
      }

      id = R.id.mTvProgressAccount;
      DrawableTextView mTvProgressAccount = ViewBindings.findChildViewById(rootView, id);
      if (mTvProgressAccount == null) {
        break missingId;
      }

      id = R.id.mTvProgressInfo;
      DrawableTextView mTvProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvProgressInfo == null) {
        break missingId;
      }

      return new ActivityWithdrawNotSignSetupBinding((ConstraintLayout) rootView, mCommonTitleView,
          mFrameLayout, mLayer, mTvProgressAccount, mTvProgressInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, e.g. one ending in id/mTvProgressInfo when
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
