/*
 * Binds the item_desktop_open_clue layout, which exposes a dot ImageView, an OverlayClueView and
 * two TextViews under a ConstraintLayout root. Both inflate overloads inflate the layout and call
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all four
 * are present. Otherwise it throws, naming the first id that was not found.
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
import com.garsatix.game.common.clue.OverlayClueView;

public final class ItemDesktopOpenClueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mItemCluePlaceDot;

  @NonNull
  public final OverlayClueView mOverlayClueView;

  @NonNull
  public final TextView mTvCluePlace;

  @NonNull
  public final TextView mTvOpenClueSize;

  /**
   * Private; instances come only from bind, after each view has been found.
   */
  private ItemDesktopOpenClueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mItemCluePlaceDot, @NonNull OverlayClueView mOverlayClueView,
      @NonNull TextView mTvCluePlace, @NonNull TextView mTvOpenClueSize) {
    this.rootView = rootView;
    this.mItemCluePlaceDot = mItemCluePlaceDot;
    this.mOverlayClueView = mOverlayClueView;
    this.mTvCluePlace = mTvCluePlace;
    this.mTvOpenClueSize = mTvOpenClueSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesktopOpenClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesktopOpenClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params on the root. bind still
    // receives the item root rather than the parent, which inflate would return if attach were
    // true.
    View root = inflater.inflate(R.layout.item_desktop_open_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesktopOpenClueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mItemCluePlaceDot;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing has this id. A view of another class with this id would fail the assignment
      // with a ClassCastException.
      ImageView mItemCluePlaceDot = ViewBindings.findChildViewById(rootView, id);
      if (mItemCluePlaceDot == null) {
        break missingId;
      }

      id = R.id.mOverlayClueView;
      OverlayClueView mOverlayClueView = ViewBindings.findChildViewById(rootView, id);
      if (mOverlayClueView == null) {
        break missingId;
      }

      id = R.id.mTvCluePlace;
      TextView mTvCluePlace = ViewBindings.findChildViewById(rootView, id);
      if (mTvCluePlace == null) {
        break missingId;
      }

      // Checked last. The error reports only the first missing id in this order, so if both
      // mOverlayClueView and this view are absent, the message names mOverlayClueView.
      id = R.id.mTvOpenClueSize;
      TextView mTvOpenClueSize = ViewBindings.findChildViewById(rootView, id);
      if (mTvOpenClueSize == null) {
        break missingId;
      }

      return new ItemDesktopOpenClueBinding((ConstraintLayout) rootView, mItemCluePlaceDot,
          mOverlayClueView, mTvCluePlace, mTvOpenClueSize);
    }
    // getResourceName returns the full package:type/entry name of the id, and that name becomes
    // the text after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
