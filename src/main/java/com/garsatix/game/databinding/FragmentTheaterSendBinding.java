/*
 * Binds the fragment_theater_send layout to typed fields. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks up the three child views by
 * id and keeps them, with the root, in final fields. Whether a caller inflates a fresh tree or
 * binds an existing one, a layout lacking any of the ids fails the same way.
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

public final class FragmentTheaterSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraint;

  @NonNull
  public final RecyclerView mRecyclerSendTheater;

  @NonNull
  public final TextView mTvDramaTitle;

  private FragmentTheaterSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraint, @NonNull RecyclerView mRecyclerSendTheater,
      @NonNull TextView mTvDramaTitle) {
    this.rootView = rootView;
    this.mConstraint = mConstraint;
    this.mRecyclerSendTheater = mRecyclerSendTheater;
    this.mTvDramaTitle = mTvDramaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheaterSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheaterSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without adding it to the parent. Attaching happens below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_theater_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheaterSendBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.mConstraint;
      ConstraintLayout mConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mConstraint == null) {
        break missingId;
      }

      id = R.id.mRecyclerSendTheater;
      RecyclerView mRecyclerSendTheater = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerSendTheater == null) {
        break missingId;
      }

      id = R.id.mTvDramaTitle;
      TextView mTvDramaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvDramaTitle == null) {
        break missingId;
      }

      // The cast needs the top element of the layout to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentTheaterSendBinding((ConstraintLayout) rootView, mConstraint,
          mRecyclerSendTheater, mTvDramaTitle);
    }
    // Lookups run in field order and stop at the first miss. If mRecyclerSendTheater is absent, id
    // is R.id.mRecyclerSendTheater and getResourceName yields
    // com.garsatix.game:id/mRecyclerSendTheater. mTvDramaTitle is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
