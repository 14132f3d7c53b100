/*
 * Holds the read image and the name and send text views of the item_send_theater layout for
 * callers that fill one item. Both inflate overloads finish in bind, and bind also accepts a root
 * inflated elsewhere. bind checks the three children in field order and constructs the binding
 * only when all are present, so no public field is null after it returns.
 */
package com.garsatix.game.databinding;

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

import com.garsatix.game.R;

public final class ItemSendTheaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvReadTheater;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvSend;

  private ItemSendTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvReadTheater, @NonNull TextView mTvName, @NonNull TextView mTvSend) {
    this.rootView = rootView;
    this.mIvReadTheater = mIvReadTheater;
    this.mTvName = mTvName;
    this.mTvSend = mTvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which gives a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false applies the parent's layout params but
    // leaves adding the view to the flag check below. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.item_send_theater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendTheaterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvReadTheater;
      ImageView mIvReadTheater = ViewBindings.findChildViewById(rootView, id);
      if (mIvReadTheater == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView mTvSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvSend == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ItemSendTheaterBinding((ConstraintLayout) rootView, mIvReadTheater, mTvName,
          mTvSend);
    }
    // Lookups stop at the first failure. For example, if mIvReadTheater exists but mTvName does
    // not, id still equals R.id.mTvName, so the message names that view and mTvSend is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
