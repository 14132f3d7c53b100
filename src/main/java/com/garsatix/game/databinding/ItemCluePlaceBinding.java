/*
 * Binds the item_clue_place layout to its root ConstraintLayout, an ImageView and a TextView;
 * either inflate overload inflates the layout and then calls bind, which finds both views and
 * throws a NullPointerException naming the first id it cannot find.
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

public final class ItemCluePlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mItemCluePlaceDot;

  @NonNull
  public final TextView mItemCluePlaceTv;

  private ItemCluePlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mItemCluePlaceDot, @NonNull TextView mItemCluePlaceTv) {
    this.rootView = rootView;
    this.mItemCluePlaceDot = mItemCluePlaceDot;
    this.mItemCluePlaceTv = mItemCluePlaceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCluePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCluePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout parameters only; attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_clue_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCluePlaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If both views are absent, only mItemCluePlaceDot is reported, since its lookup runs first.
      id = R.id.mItemCluePlaceDot;
      ImageView mItemCluePlaceDot = ViewBindings.findChildViewById(rootView, id);
      if (mItemCluePlaceDot == null) {
        break missingId;
      }

      id = R.id.mItemCluePlaceTv;
      TextView mItemCluePlaceTv = ViewBindings.findChildViewById(rootView, id);
      if (mItemCluePlaceTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ItemCluePlaceBinding((ConstraintLayout) rootView, mItemCluePlaceDot,
          mItemCluePlaceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
