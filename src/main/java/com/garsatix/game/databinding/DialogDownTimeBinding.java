/*
 * Binds the two text views of the dialog_down_time layout, which has a ConstraintLayout root, to
 * typed fields. inflate builds the tree, and bind finds both children by ID or throws, naming the
 * first one missing.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogDownTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvDownTime;

  @NonNull
  public final TextView mTvHint;

  private DialogDownTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvDownTime, @NonNull TextView mTvHint) {
    this.rootView = rootView;
    this.mTvDownTime = mTvDownTime;
    this.mTvHint = mTvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching false lets the inflater give the root layout params for that
    // parent, while the actual attach happens in the next step, only on request.
    View root = inflater.inflate(R.layout.dialog_down_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found; mTvDownTime is checked before mTvHint.
    missingId: {
      id = R.id.mTvDownTime;
      TextView mTvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvDownTime == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found.
      return new DialogDownTimeBinding((ConstraintLayout) rootView, mTvDownTime, mTvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
