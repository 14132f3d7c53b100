/*
 * Binds dialog_buy_theater_not_jump: a ConstraintLayout root and four TextViews with ids mTvPrice,
 * mTvName, mTvBalance and mTvBuy. bind() looks them up in the order Balance, Buy, Name, Price,
 * which differs from the constructor's order. It throws a NullPointerException naming the first
 * one it fails to find.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.R;

/**
 * Binding for dialog_buy_theater_not_jump. Its root view must be a ConstraintLayout.
 */
public final class DialogBuyTheaterNotJumpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvBalance;

  @NonNull
  public final TextView mTvBuy;

  private DialogBuyTheaterNotJumpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTvPrice, @NonNull TextView mTvName, @NonNull TextView mTvBalance, @NonNull TextView mTvBuy) {
    this.rootView = rootView;
    this.mTvPrice = mTvPrice;
    this.mTvName = mTvName;
    this.mTvBalance = mTvBalance;
    this.mTvBuy = mTvBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyTheaterNotJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyTheaterNotJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and only added to the parent when attachToParent is
    // set; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_buy_theater_not_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyTheaterNotJumpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start here, so a layout lacking both mTvName and mTvPrice is reported as missing
      // mTvName.
      id = R.id.mTvBalance;
      TextView mTvBalance = ViewBindings.findChildViewById(rootView, id);
      if (mTvBalance == null) {
        break missingId;
      }

      id = R.id.mTvBuy;
      TextView mTvBuy = ViewBindings.findChildViewById(rootView, id);
      if (mTvBuy == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice == null) {
        break missingId;
      }

      // The arguments are passed in the constructor's price, name, balance, buy order, not the
      // lookup order. The cast needs a ConstraintLayout root.
      return new DialogBuyTheaterNotJumpBinding((ConstraintLayout) rootView, mTvPrice, mTvName, mTvBalance, mTvBuy);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
