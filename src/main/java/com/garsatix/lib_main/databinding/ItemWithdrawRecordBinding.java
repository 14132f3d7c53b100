/*
 * Binds the item_withdraw_record layout, resolving ten TextViews, one DrawableTextView from
 * lib_common and a plain View beneath a ConstraintLayout root. Callers get an instance from
 * inflate, which creates the views and forwards the root to bind, or from bind directly on
 * existing views. bind checks the eleven children in a fixed order. It either returns a fully
 * populated binding or throws naming the first absent ID, so holders can use every field without
 * null checks.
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

import com.garsatix.lib_common.widget.view.DrawableTextView;
import com.garsatix.lib_main.R;

@SuppressWarnings("all")
public final class ItemWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvAccount;

  @NonNull
  public final TextView mTvActualMoney;

  @NonNull
  public final TextView mTvApply;

  @NonNull
  public final TextView mTvBank;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvReceipt;

  @NonNull
  public final TextView mTvService;

  @NonNull
  public final TextView mTvServiceCost;

  /**
   * Declared as DrawableTextView, so the view found under mTvStatus must be of that class;
   * findChildViewById is generic, and the assignment in bind performs the cast.
   */
  @NonNull
  public final DrawableTextView mTvStatus;

  @NonNull
  public final View mViewLine;

  /**
   * Private; its only caller is bind, which passes the views in the same order as the parameters.
   */
  private ItemWithdrawRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvAccount, @NonNull TextView mTvActualMoney, @NonNull TextView mTvApply,
      @NonNull TextView mTvBank, @NonNull TextView mTvDate, @NonNull TextView mTvMoney,
      @NonNull TextView mTvReceipt, @NonNull TextView mTvService, @NonNull TextView mTvServiceCost,
      @NonNull DrawableTextView mTvStatus, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mTvAccount = mTvAccount;
    this.mTvActualMoney = mTvActualMoney;
    this.mTvApply = mTvApply;
    this.mTvBank = mTvBank;
    this.mTvDate = mTvDate;
    this.mTvMoney = mTvMoney;
    this.mTvReceipt = mTvReceipt;
    this.mTvService = mTvService;
    this.mTvServiceCost = mTvServiceCost;
    this.mTvStatus = mTvStatus;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's XML layout_ attributes are not turned into LayoutParams
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through. When it is true, the root is added afterwards with
    // addView, carrying the LayoutParams the inflater built from parent.
    View root = inflater.inflate(R.layout.item_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawRecordBinding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup, so the shared error path below always reports the
    // ID that failed. Example: if mTvAccount through mTvReceipt (seven views) are found but
    // mTvService is missing, the break leaves id at R.id.mTvService and the remaining three
    // lookups are skipped.
    int id;
    missingId: {
      id = R.id.mTvAccount;
      TextView mTvAccount = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccount == null) {
        break missingId;
      }

      id = R.id.mTvActualMoney;
      TextView mTvActualMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvActualMoney == null) {
        break missingId;
      }

      id = R.id.mTvApply;
      TextView mTvApply = ViewBindings.findChildViewById(rootView, id);
      if (mTvApply == null) {
        break missingId;
      }

      id = R.id.mTvBank;
      TextView mTvBank = ViewBindings.findChildViewById(rootView, id);
      if (mTvBank == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      TextView mTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.id.mTvReceipt;
      TextView mTvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (mTvReceipt == null) {
        break missingId;
      }

      id = R.id.mTvService;
      TextView mTvService = ViewBindings.findChildViewById(rootView, id);
      if (mTvService == null) {
        break missingId;
      }

      id = R.id.mTvServiceCost;
      TextView mTvServiceCost = ViewBindings.findChildViewById(rootView, id);
      if (mTvServiceCost == null) {
        break missingId;
      }

      id = R.id.mTvStatus;
      // A view with this ID that is not a DrawableTextView causes a ClassCastException at this
      // assignment, not the missing-view exception.
      DrawableTextView mTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatus == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast requires the layout
      // root to be a ConstraintLayout.
      return new ItemWithdrawRecordBinding((ConstraintLayout) rootView, mTvAccount, mTvActualMoney,
          mTvApply, mTvBank, mTvDate, mTvMoney, mTvReceipt, mTvService, mTvServiceCost, mTvStatus,
          mViewLine);
    }
    // Runs only after a break. The message carries the resource name of the failing ID, which for
    // the example above ends in id/mTvService.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
