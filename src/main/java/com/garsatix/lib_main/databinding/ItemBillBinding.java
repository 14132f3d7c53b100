/*
 * Wraps R.layout.item_bill: a ConstraintLayout root, one ImageView and five TextViews, each
 * exposed as a public final field. The two inflate overloads create the tree and hand it to bind.
 * bind resolves every child by id in declaration order, then either returns a complete instance or
 * throws NullPointerException naming the first id not found. An existing view can also be passed
 * straight to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;

public final class ItemBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvLabel;

  @NonNull
  public final TextView mTvBillName;

  @NonNull
  public final TextView mTvCount;

  @NonNull
  public final TextView mTvReceiveName;

  @NonNull
  public final TextView mTvStatus;

  @NonNull
  public final TextView mTvTime;

  /**
   * Private, so instances come only from bind, after each argument has been checked against null.
   */
  private ItemBillBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvLabel,
      @NonNull TextView mTvBillName, @NonNull TextView mTvCount, @NonNull TextView mTvReceiveName,
      @NonNull TextView mTvStatus, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvLabel = mIvLabel;
    this.mTvBillName = mTvBillName;
    this.mTvCount = mTvCount;
    this.mTvReceiveName = mTvReceiveName;
    this.mTvStatus = mTvStatus;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false keeps the parent's layout params on
    // the root. addView then attaches it when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // The six lookups share one id variable. Each assigns id before searching, so after a break id
    // names the failing view. Example: if mIvLabel, mTvBillName and mTvCount resolve but
    // mTvReceiveName does not, the thrown message carries the name of R.id.mTvReceiveName.
    missingId: {
      id = R.id.mIvLabel;
      ImageView mIvLabel = ViewBindings.findChildViewById(rootView, id);
      if (mIvLabel == null) {
        break missingId;
      }

      id = R.id.mTvBillName;
      TextView mTvBillName = ViewBindings.findChildViewById(rootView, id);
      if (mTvBillName == null) {
        break missingId;
      }

      id = R.id.mTvCount;
      TextView mTvCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvCount == null) {
        break missingId;
      }

      id = R.id.mTvReceiveName;
      TextView mTvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (mTvReceiveName == null) {
        break missingId;
      }

      id = R.id.mTvStatus;
      TextView mTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatus == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type throws ClassCastException
      // here, not a null-check failure above.
      return new ItemBillBinding((ConstraintLayout) rootView, mIvLabel, mTvBillName, mTvCount,
          mTvReceiveName, mTvStatus, mTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
