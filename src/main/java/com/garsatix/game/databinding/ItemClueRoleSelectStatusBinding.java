/*
 * Binds the item_clue_role_select_status layout, exposing its three TextView children as final
 * fields beside the ConstraintLayout root. The inflate overloads create the layout and pass its
 * root to bind. bind finds mTvCancelSelected, mTvClueTips and mTvPublicClue in that order and
 * builds the binding only when all three are present.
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

public final class ItemClueRoleSelectStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvCancelSelected;

  @NonNull
  public final TextView mTvClueTips;

  @NonNull
  public final TextView mTvPublicClue;

  /**
   * The three view arguments share the TextView type, so their order must match the fields, or
   * views would be swapped without any compile error.
   */
  private ItemClueRoleSelectStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvCancelSelected, @NonNull TextView mTvClueTips,
      @NonNull TextView mTvPublicClue) {
    this.rootView = rootView;
    this.mTvCancelSelected = mTvCancelSelected;
    this.mTvClueTips = mTvClueTips;
    this.mTvPublicClue = mTvPublicClue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueRoleSelectStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueRoleSelectStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout root that bind expects; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_clue_role_select_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueRoleSelectStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.mTvCancelSelected;
      TextView mTvCancelSelected = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancelSelected == null) {
        break missingId;
      }

      id = R.id.mTvClueTips;
      TextView mTvClueTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueTips == null) {
        break missingId;
      }

      id = R.id.mTvPublicClue;
      TextView mTvPublicClue = ViewBindings.findChildViewById(rootView, id);
      if (mTvPublicClue == null) {
        break missingId;
      }

      return new ItemClueRoleSelectStatusBinding((ConstraintLayout) rootView, mTvCancelSelected,
          mTvClueTips, mTvPublicClue);
    }
    // For example, a root that lacks only mTvClueTips breaks after the second lookup, and the
    // message ends with id/mTvClueTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
