/*
 * Wraps the activity_exchange layout: a ConstraintLayout root with an ImageView, a RecyclerView,
 * two TextViews and a plain View, each exposed as a public final field. Instances come only from
 * inflate or bind. bind fails fast with a NullPointerException naming the first child ID it cannot
 * find, so a returned binding never holds a null reference.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;

public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RecyclerView mRecyclerPay;

  @NonNull
  public final TextView mTvAccountMoney;

  @NonNull
  public final TextView mTvPublish;

  /**
   * Typed as plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View mViewSplit;

  private ActivityExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvClose,
      @NonNull RecyclerView mRecyclerPay, @NonNull TextView mTvAccountMoney,
      @NonNull TextView mTvPublish, @NonNull View mViewSplit) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mRecyclerPay = mRecyclerPay;
    this.mTvAccountMoney = mTvAccountMoney;
    this.mTvPublish = mTvPublish;
    this.mViewSplit = mViewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in field order and stop at the first miss. Since id is set before each
    // search, a missing mTvAccountMoney leaves id on that view, so mTvPublish and mViewSplit are
    // skipped and the message names mTvAccountMoney.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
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

      id = R.id.mViewSplit;
      View mViewSplit = ViewBindings.findChildViewById(rootView, id);
      if (mViewSplit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityExchangeBinding((ConstraintLayout) rootView, mIvClose, mRecyclerPay,
          mTvAccountMoney, mTvPublish, mViewSplit);
    }
    // getResourceName turns the failing ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
