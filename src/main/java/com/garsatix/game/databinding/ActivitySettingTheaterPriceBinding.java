/*
 * Binds the theater-price settings layout: its ConstraintLayout root plus sixteen required
 * children, including text views, images, nested ConstraintLayouts, a Flow helper and a
 * BottomLineEditText from lib_common. Both inflate overloads inflate the layout and pass its root
 * to bind. bind resolves every child by id in a fixed order and throws a NullPointerException that
 * names the first missing id. The instance is built only after every lookup succeeds, so all
 * public fields are non-null and fixed for the life of the binding.
 */
package com.garsatix.game.databinding;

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

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.BottomLineEditText;

public final class ActivitySettingTheaterPriceBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is another type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mBtSure;

  @NonNull
  public final ConstraintLayout mConstraint;

  @NonNull
  public final ConstraintLayout mConstraint1;

  /**
   * The view under this id must really be a BottomLineEditText. findChildViewById is generic, so a
   * different view class fails with ClassCastException at the assignment in bind, not with a null.
   */
  @NonNull
  public final BottomLineEditText mEditPrice;

  /**
   * Flow is a ConstraintLayout helper that lives in the view tree, so it is found by id like any
   * other child and must be present.
   */
  @NonNull
  public final Flow mFlowTag;

  @NonNull
  public final ImageView mIVBack;

  @NonNull
  public final ImageView mIvTheater;

  @NonNull
  public final ImageView mIvTheaterLevel;

  @NonNull
  public final TextView mTvChangeTheater;

  @NonNull
  public final TextView mTvMinPrice;

  @NonNull
  public final TextView mTvRoomHint;

  @NonNull
  public final TextView mTvSelectRoom;

  @NonNull
  public final TextView mTvSelectedRoom;

  @NonNull
  public final TextView mTvTheaterName;

  @NonNull
  public final TextView mTvTheaterTime;

  @NonNull
  public final TextView mTvTitle;

  private ActivitySettingTheaterPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mBtSure, @NonNull ConstraintLayout mConstraint,
      @NonNull ConstraintLayout mConstraint1, @NonNull BottomLineEditText mEditPrice,
      @NonNull Flow mFlowTag, @NonNull ImageView mIVBack, @NonNull ImageView mIvTheater,
      @NonNull ImageView mIvTheaterLevel, @NonNull TextView mTvChangeTheater,
      @NonNull TextView mTvMinPrice, @NonNull TextView mTvRoomHint, @NonNull TextView mTvSelectRoom,
      @NonNull TextView mTvSelectedRoom, @NonNull TextView mTvTheaterName,
      @NonNull TextView mTvTheaterTime, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtSure = mBtSure;
    this.mConstraint = mConstraint;
    this.mConstraint1 = mConstraint1;
    this.mEditPrice = mEditPrice;
    this.mFlowTag = mFlowTag;
    this.mIVBack = mIVBack;
    this.mIvTheater = mIvTheater;
    this.mIvTheaterLevel = mIvTheaterLevel;
    this.mTvChangeTheater = mTvChangeTheater;
    this.mTvMinPrice = mTvMinPrice;
    this.mTvRoomHint = mTvRoomHint;
    this.mTvSelectRoom = mTvSelectRoom;
    this.mTvSelectedRoom = mTvSelectedRoom;
    this.mTvTheaterName = mTvTheaterName;
    this.mTvTheaterTime = mTvTheaterTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingTheaterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params are applied, and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingTheaterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the parent only supplies layout params. The addView below
    // does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_theater_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingTheaterPriceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The sixteen lookups run in declaration order, and the first null breaks out. If mEditPrice
    // is absent while mBtSure, mConstraint and mConstraint1 are found, id holds R.id.mEditPrice at
    // exit and that name goes into the exception. Later views are never looked up.
    missingId: {
      id = R.id.mBtSure;
      TextView mBtSure = ViewBindings.findChildViewById(rootView, id);
      if (mBtSure == null) {
        break missingId;
      }

      id = R.id.mConstraint;
      ConstraintLayout mConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mConstraint == null) {
        break missingId;
      }

      id = R.id.mConstraint1;
      ConstraintLayout mConstraint1 = ViewBindings.findChildViewById(rootView, id);
      if (mConstraint1 == null) {
        break missingId;
      }

      id = R.id.mEditPrice;
      BottomLineEditText mEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (mEditPrice == null) {
        break missingId;
      }

      id = R.id.mFlowTag;
      Flow mFlowTag = ViewBindings.findChildViewById(rootView, id);
      if (mFlowTag == null) {
        break missingId;
      }

      id = R.id.mIVBack;
      ImageView mIVBack = ViewBindings.findChildViewById(rootView, id);
      if (mIVBack == null) {
        break missingId;
      }

      id = R.id.mIvTheater;
      ImageView mIvTheater = ViewBindings.findChildViewById(rootView, id);
      if (mIvTheater == null) {
        break missingId;
      }

      id = R.id.mIvTheaterLevel;
      ImageView mIvTheaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (mIvTheaterLevel == null) {
        break missingId;
      }

      id = R.id.mTvChangeTheater;
      TextView mTvChangeTheater = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeTheater == null) {
        break missingId;
      }

      id = R.id.mTvMinPrice;
      TextView mTvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvMinPrice == null) {
        break missingId;
      }

      id = R.id.mTvRoomHint;
      TextView mTvRoomHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomHint == null) {
        break missingId;
      }

      id = R.id.mTvSelectRoom;
      TextView mTvSelectRoom = ViewBindings.findChildViewById(rootView, id);
      if (mTvSelectRoom == null) {
        break missingId;
      }

      id = R.id.mTvSelectedRoom;
      TextView mTvSelectedRoom = ViewBindings.findChildViewById(rootView, id);
      if (mTvSelectedRoom == null) {
        break missingId;
      }

      id = R.id.mTvTheaterName;
      TextView mTvTheaterName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTheaterName == null) {
        break missingId;
      }

      id = R.id.mTvTheaterTime;
      TextView mTvTheaterTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTheaterTime == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Nine of them are TextView
      // and three are ImageView, so swapping two of the same type still compiles but binds the
      // wrong views.
      return new ActivitySettingTheaterPriceBinding((ConstraintLayout) rootView, mBtSure,
          mConstraint, mConstraint1, mEditPrice, mFlowTag, mIVBack, mIvTheater, mIvTheaterLevel,
          mTvChangeTheater, mTvMinPrice, mTvRoomHint, mTvSelectRoom, mTvSelectedRoom, mTvTheaterName,
          mTvTheaterTime, mTvTitle);
    }
    // Maps the failed id to its resource name for the message. The root's Resources are used
    // because the id belongs to this app's layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
