/*
 * Binds the item_clue_step layout, holding its ConstraintLayout root and the single TextView
 * mTvStep; both inflate overloads end in bind, which fails with a NullPointerException naming
 * mTvStep when that child is absent.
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

public final class ItemClueStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvStep;

  private ItemClueStepBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTvStep) {
    this.rootView = rootView;
    this.mTvStep = mTvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clue_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueStepBinding bind(@NonNull View rootView) {
    int id = R.id.mTvStep;
    TextView mTvStep = ViewBindings.findChildViewById(rootView, id);
    if (mTvStep == null) {
      // The resulting message reads "Missing required view with ID: " followed by a resource name
      // ending in id/mTvStep.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only with a non-null mTvStep; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    return new ItemClueStepBinding((ConstraintLayout) rootView, mTvStep);
  }
}
