/*
 * Binds the views of the activity_withdraw_sign_setup layout. Its root is a ConstraintLayout with
 * a title view, three dividers, a line view and TextViews for labels, content and saving. The
 * content fields here are plain TextViews, so this binding exposes the shown values for display
 * only and has no input fields. Either inflate overload inflates the layout and hands the root to
 * bind. bind checks all eleven children in order and then builds the instance, so a returned
 * binding never holds a null view. The binding keeps no other state.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;

public final class ActivityWithdrawSignSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitleView;

  @NonNull
  public final View mDividerOne;

  @NonNull
  public final View mDividerThree;

  @NonNull
  public final View mDividerTwo;

  @NonNull
  public final TextView mTvBank;

  /**
   * A plain TextView: callers set its text, and the user cannot type into it.
   */
  @NonNull
  public final TextView mTvBankContent;

  @NonNull
  public final TextView mTvBankNum;

  /**
   * Also a plain TextView, written by callers rather than edited by the user.
   */
  @NonNull
  public final TextView mTvBankNumContent;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvSave;

  @NonNull
  public final View mViewLine;

  /**
   * Parameters follow alphabetical field order (mDividerOne, mDividerThree, mDividerTwo), and bind
   * passes them in that same order. Most share the type View or TextView, so a reordering would
   * compile and wire the wrong views.
   */
  private ActivityWithdrawSignSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView mCommonTitleView, @NonNull View mDividerOne,
      @NonNull View mDividerThree, @NonNull View mDividerTwo, @NonNull TextView mTvBank,
      @NonNull TextView mTvBankContent, @NonNull TextView mTvBankNum,
      @NonNull TextView mTvBankNumContent, @NonNull TextView mTvName, @NonNull TextView mTvSave,
      @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mCommonTitleView = mCommonTitleView;
    this.mDividerOne = mDividerOne;
    this.mDividerThree = mDividerThree;
    this.mDividerTwo = mDividerTwo;
    this.mTvBank = mTvBank;
    this.mTvBankContent = mTvBankContent;
    this.mTvBankNum = mTvBankNum;
    this.mTvBankNumContent = mTvBankNumContent;
    this.mTvName = mTvName;
    this.mTvSave = mTvSave;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, with its concrete ConstraintLayout type.
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawSignSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must place getRoot() itself, for example as activity
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawSignSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, not the parent, while the parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_withdraw_sign_setup, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawSignSetupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id breaks out to the error below.
    int id;
    missingId: {
      id = R.id.mCommonTitleView;
      CommonTitleView mCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTitleView == null) {
        break missingId;
      }

      id = R.id.mDividerOne;
      View mDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (mDividerOne == null) {
        break missingId;
      }

      id = R.id.mDividerThree;
      View mDividerThree = ViewBindings.findChildViewById(rootView, id);
      if (mDividerThree == null) {
        break missingId;
      }

      id = R.id.mDividerTwo;
      View mDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (mDividerTwo == null) {
        break missingId;
      }

      id = R.id.mTvBank;
      TextView mTvBank = ViewBindings.findChildViewById(rootView, id);
      if (mTvBank == null) {
        break missingId;
      }

      id = R.id.mTvBankContent;
      // The generic lookup result is cast on assignment, so an id found on a view that is not a
      // TextView throws ClassCastException here.
      TextView mTvBankContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvBankContent == null) {
        break missingId;
      }

      id = R.id.mTvBankNum;
      TextView mTvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvBankNum == null) {
        break missingId;
      }

      id = R.id.mTvBankNumContent;
      TextView mTvBankNumContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvBankNumContent == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvSave;
      TextView mTvSave = ViewBindings.findChildViewById(rootView, id);
      if (mTvSave == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityWithdrawSignSetupBinding((ConstraintLayout) rootView, mCommonTitleView,
          mDividerOne, mDividerThree, mDividerTwo, mTvBank, mTvBankContent, mTvBankNum,
          mTvBankNumContent, mTvName, mTvSave, mViewLine);
    }
    // id is the one that failed. With only mViewLine absent, the message names mViewLine, the last
    // id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
