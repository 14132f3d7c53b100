/*
 * Binds the waiting-person confirmation dialog layout: a RelativeLayout root with a RecyclerView
 * and a TextView, both required. Either inflate overload inflates the layout and passes the root
 * to bind. bind finds the two children by id in turn and throws NullPointerException naming the
 * first one absent; otherwise it returns a binding holding the root and both views.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogWaitingPersonSureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerSure;

  @NonNull
  public final TextView mTvDownTime;

  private DialogWaitingPersonSureBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecyclerSure, @NonNull TextView mTvDownTime) {
    this.rootView = rootView;
    this.mRecyclerSure = mRecyclerSure;
    this.mTvDownTime = mTvDownTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitingPersonSureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and the caller must add getRoot() to a
    // container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitingPersonSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the inflater only borrows the parent's layout parameters; the
    // explicit addView below does the attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_waiting_person_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitingPersonSureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mRecyclerSure;
      RecyclerView mRecyclerSure = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerSure == null) {
        break missingId;
      }

      // Only reached when mRecyclerSure was found; if both views are missing, the message names
      // mRecyclerSure.
      id = R.id.mTvDownTime;
      TextView mTvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvDownTime == null) {
        break missingId;
      }

      return new DialogWaitingPersonSureBinding((RelativeLayout) rootView, mRecyclerSure,
          mTvDownTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
