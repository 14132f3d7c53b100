/*
 * Binds the activity_room_list layout to typed references for its required children, a TextView, a
 * RecyclerView and a CommonTitleView, under a ConstraintLayout root. inflate builds the view tree
 * and passes it to bind, which fails on the first absent child.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.CommonTitleView;

public final class ActivityRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mBtSure;

  @NonNull
  public final RecyclerView mRecyclerList;

  @NonNull
  public final CommonTitleView mTitleView;

  private ActivityRoomListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mBtSure,
      @NonNull RecyclerView mRecyclerList, @NonNull CommonTitleView mTitleView) {
    this.rootView = rootView;
    this.mBtSure = mBtSure;
    this.mRecyclerList = mRecyclerList;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned. Attaching happens by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view. The
    // checks run in order: mBtSure first, then mRecyclerList, then mTitleView.
    missingId: {
      id = R.id.mBtSure;
      TextView mBtSure = ViewBindings.findChildViewById(rootView, id);
      if (mBtSure == null) {
        break missingId;
      }

      id = R.id.mRecyclerList;
      RecyclerView mRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerList == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      CommonTitleView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityRoomListBinding((ConstraintLayout) rootView, mBtSure, mRecyclerList,
          mTitleView);
    }
    // Converts the stored id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
