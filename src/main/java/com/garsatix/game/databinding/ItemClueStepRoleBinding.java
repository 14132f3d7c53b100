/*
 * Wraps one inflated item_clue_step_role layout and gives callers typed references to its dot
 * ImageView and its TextView. Callers can inflate the layout through either inflate overload, and
 * both of those end in bind. They can also pass an already inflated root straight to bind. bind
 * resolves every child view once, and the fields it sets stay fixed for the life of the binding.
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

public final class ItemClueStepRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mItemCluePlaceDot;

  @NonNull
  public final TextView mItemCluePlaceTv;

  /**
   * Private, so bind is the only way to get an instance, and bind passes in views it has already
   * checked for null.
   */
  private ItemClueStepRoleBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemClueStepRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueStepRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the inflater can still build layout params from
    // it while returning the item root. The root is added by hand only when asked, so bind sees
    // the same root either way.
    View root = inflater.inflate(R.layout.item_clue_step_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueStepRoleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If any lookup returns null, the break jumps past the return to the throw below, with id
    // still holding the view that was not found.
    missingId: {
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

      return new ItemClueStepRoleBinding((ConstraintLayout) rootView, mItemCluePlaceDot,
          mItemCluePlaceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
