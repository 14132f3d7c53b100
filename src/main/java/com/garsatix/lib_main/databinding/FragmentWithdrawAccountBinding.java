/*
 * Gives typed access to the views of the fragment_withdraw_account layout so callers never search
 * the view tree themselves. Both inflate methods end in bind, which looks up every child by ID,
 * stops at the first one that is absent, and otherwise passes them all to the private constructor.
 * Because an object is built only after every lookup succeeds, each public field of a returned
 * binding refers to a real view. The root must be a ConstraintLayout, since bind casts it to that
 * type.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.DrawableTextView;
import com.garsatix.lib_main.R;

public final class FragmentWithdrawAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mCLInfo;

  @NonNull
  public final View mDividerOne;

  @NonNull
  public final View mDividerTwo;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references, so changing this
   * one changes those views together.
   */
  @NonNull
  public final Group mGroupBankName;

  @NonNull
  public final TextView mTvBank;

  @NonNull
  public final DrawableTextView mTvBankContent;

  @NonNull
  public final TextView mTvBankName;

  @NonNull
  public final EditText mTvBankNameContent;

  @NonNull
  public final TextView mTvBankNum;

  @NonNull
  public final EditText mTvBankNumContent;

  @NonNull
  public final TextView mTvIDInfo;

  @NonNull
  public final TextView mTvPrevious;

  @NonNull
  public final TextView mTvSubmit;

  @NonNull
  public final TextView mTvTips;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentWithdrawAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCLInfo, @NonNull View mDividerOne, @NonNull View mDividerTwo,
      @NonNull Group mGroupBankName, @NonNull TextView mTvBank,
      @NonNull DrawableTextView mTvBankContent, @NonNull TextView mTvBankName,
      @NonNull EditText mTvBankNameContent, @NonNull TextView mTvBankNum,
      @NonNull EditText mTvBankNumContent, @NonNull TextView mTvIDInfo,
      @NonNull TextView mTvPrevious, @NonNull TextView mTvSubmit, @NonNull TextView mTvTips) {
    this.rootView = rootView;
    this.mCLInfo = mCLInfo;
    this.mDividerOne = mDividerOne;
    this.mDividerTwo = mDividerTwo;
    this.mGroupBankName = mGroupBankName;
    this.mTvBank = mTvBank;
    this.mTvBankContent = mTvBankContent;
    this.mTvBankName = mTvBankName;
    this.mTvBankNameContent = mTvBankNameContent;
    this.mTvBankNum = mTvBankNum;
    this.mTvBankNumContent = mTvBankNumContent;
    this.mTvIDInfo = mTvIDInfo;
    this.mTvPrevious = mTvPrevious;
    this.mTvSubmit = mTvSubmit;
    this.mTvTips = mTvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root are not resolved against any
   * container; use the three-argument form when the view will sit inside one.
   */
  @NonNull
  public static FragmentWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it; attaching is
    // always left to the next step, so the inflater never adds the view itself.
    View root = inflater.inflate(R.layout.fragment_withdraw_account, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The view is already in the parent when bind runs, so an exception from bind leaves it
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id holds the view that
    // was not found; lookups run in field order and only the first absent one is reported.
    missingId: {
      id = R.id.mCLInfo;
      ConstraintLayout mCLInfo = ViewBindings.findChildViewById(rootView, id);
      if (mCLInfo == null) {
        break missingId;
      }

      id = R.id.mDividerOne;
      View mDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (mDividerOne == null) {
        break missingId;
      }

      id = R.id.mDividerTwo;
      View mDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (mDividerTwo == null) {
        break missingId;
      }

      id = R.id.mGroupBankName;
      Group mGroupBankName = ViewBindings.findChildViewById(rootView, id);
      if (mGroupBankName == null) {
        break missingId;
      }

      id = R.id.mTvBank;
      TextView mTvBank = ViewBindings.findChildViewById(rootView, id);
      if (mTvBank == null) {
        break missingId;
      }

      id = R.id.mTvBankContent;
      DrawableTextView mTvBankContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvBankContent == null) {
        break missingId;
      }

      id = R.id.mTvBankName;
      TextView mTvBankName = ViewBindings.findChildViewById(rootView, id);
      if (mTvBankName == null) {
        break missingId;
      }

      id = R.id.mTvBankNameContent;
      EditText mTvBankNameContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvBankNameContent == null) {
        break missingId;
      }

      id = R.id.mTvBankNum;
      TextView mTvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvBankNum == null) {
        break missingId;
      }

      id = R.id.mTvBankNumContent;
      EditText mTvBankNumContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvBankNumContent == null) {
        break missingId;
      }

      id = R.id.mTvIDInfo;
      TextView mTvIDInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvIDInfo == null) {
        break missingId;
      }

      id = R.id.mTvPrevious;
      TextView mTvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrevious == null) {
        break missingId;
      }

      id = R.id.mTvSubmit;
      TextView mTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubmit == null) {
        break missingId;
      }

      id = R.id.mTvTips;
      TextView mTvTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvTips == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentWithdrawAccountBinding((ConstraintLayout) rootView, mCLInfo, mDividerOne,
          mDividerTwo, mGroupBankName, mTvBank, mTvBankContent, mTvBankName, mTvBankNameContent,
          mTvBankNum, mTvBankNumContent, mTvIDInfo, mTvPrevious, mTvSubmit, mTvTips);
    }
    // Turns the numeric ID into a resource name of the form package:id/entry for the message; for
    // example, a layout without mTvBank makes the lookups stop at mTvBank, so the message ends in
    // id/mTvBank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
