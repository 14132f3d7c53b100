/*
 * Holds typed references to the ten required child views of the activity_recharge layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind, and a caller with an already
 * inflated tree can call bind directly. bind looks up every required id under the root and builds
 * the object only when all of them are found, so every public field is non-null once an instance
 * exists. A missing id stops the lookups and raises an exception that names it.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvSelect;

  @NonNull
  public final ImageView mIvWechatSelect;

  @NonNull
  public final RelativeLayout mRLALiPay;

  @NonNull
  public final RelativeLayout mRLWechatPay;

  @NonNull
  public final RecyclerView mRecyclerPay;

  @NonNull
  public final TextView mTvAccountMoney;

  @NonNull
  public final TextView mTvPublish;

  @NonNull
  public final TextView mTvRechargeHint;

  @NonNull
  public final View mViewSplit;

  /**
   * Private, so bind is the only way to create an instance, and only after it has checked every
   * lookup; the arguments are stored as given.
   */
  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvClose,
      @NonNull ImageView mIvSelect, @NonNull ImageView mIvWechatSelect,
      @NonNull RelativeLayout mRLALiPay, @NonNull RelativeLayout mRLWechatPay,
      @NonNull RecyclerView mRecyclerPay, @NonNull TextView mTvAccountMoney,
      @NonNull TextView mTvPublish, @NonNull TextView mTvRechargeHint, @NonNull View mViewSplit) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mIvSelect = mIvSelect;
    this.mIvWechatSelect = mIvWechatSelect;
    this.mRLALiPay = mRLALiPay;
    this.mRLWechatPay = mRLWechatPay;
    this.mRecyclerPay = mRecyclerPay;
    this.mTvAccountMoney = mTvAccountMoney;
    this.mTvPublish = mTvPublish;
    this.mTvRechargeHint = mTvRechargeHint;
    this.mViewSplit = mViewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout params from a container, and the caller
   * must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attachToRoot
    // stays false, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds the ten ids, but rootView must itself be a ConstraintLayout or
   * the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the id
    // that was not found. Lookups run in field order, so when several views are missing only the
    // first is reported, for example mIvClose before mIvSelect.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvSelect;
      ImageView mIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelect == null) {
        break missingId;
      }

      id = R.id.mIvWechatSelect;
      ImageView mIvWechatSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvWechatSelect == null) {
        break missingId;
      }

      id = R.id.mRLALiPay;
      RelativeLayout mRLALiPay = ViewBindings.findChildViewById(rootView, id);
      if (mRLALiPay == null) {
        break missingId;
      }

      id = R.id.mRLWechatPay;
      RelativeLayout mRLWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (mRLWechatPay == null) {
        break missingId;
      }

      id = R.id.mRecyclerPay;
      RecyclerView mRecyclerPay = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerPay == null) {
        break missingId;
      }

      id = R.id.mTvAccountMoney;
      TextView mTvAccountMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccountMoney == null) {
        break missingId;
      }

      id = R.id.mTvPublish;
      TextView mTvPublish = ViewBindings.findChildViewById(rootView, id);
      if (mTvPublish == null) {
        break missingId;
      }

      id = R.id.mTvRechargeHint;
      TextView mTvRechargeHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvRechargeHint == null) {
        break missingId;
      }

      id = R.id.mViewSplit;
      View mViewSplit = ViewBindings.findChildViewById(rootView, id);
      if (mViewSplit == null) {
        break missingId;
      }

      return new ActivityRechargeBinding((ConstraintLayout) rootView, mIvClose, mIvSelect,
          mIvWechatSelect, mRLALiPay, mRLWechatPay, mRecyclerPay, mTvAccountMoney, mTvPublish,
          mTvRechargeHint, mViewSplit);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
