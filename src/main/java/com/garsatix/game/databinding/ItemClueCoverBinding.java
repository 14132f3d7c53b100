/*
 * Binds the item_clue_cover layout, keeping its root ConstraintLayout together with a
 * DesktopClueCardView, an ImageView and a ShapeableImageView found inside it. The inflate
 * overloads inflate the layout and delegate to bind. bind finds the three views in order and
 * either returns a binding with all of them set or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.game.R;
import com.garsatix.game.common.clue.DesktopClueCardView;

public final class ItemClueCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DesktopClueCardView mClueCover;

  @NonNull
  public final ImageView mIvClueCoverDot;

  @NonNull
  public final ShapeableImageView mIvClueCoverMask;

  private ItemClueCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesktopClueCardView mClueCover, @NonNull ImageView mIvClueCoverDot,
      @NonNull ShapeableImageView mIvClueCoverMask) {
    this.rootView = rootView;
    this.mClueCover = mClueCover;
    this.mIvClueCoverDot = mIvClueCoverDot;
    this.mIvClueCoverMask = mIvClueCoverMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding to it happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_clue_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both mClueCover and mIvClueCoverMask are
      // absent, only mClueCover is named.
      id = R.id.mClueCover;
      DesktopClueCardView mClueCover = ViewBindings.findChildViewById(rootView, id);
      if (mClueCover == null) {
        break missingId;
      }

      id = R.id.mIvClueCoverDot;
      ImageView mIvClueCoverDot = ViewBindings.findChildViewById(rootView, id);
      if (mIvClueCoverDot == null) {
        break missingId;
      }

      id = R.id.mIvClueCoverMask;
      ShapeableImageView mIvClueCoverMask = ViewBindings.findChildViewById(rootView, id);
      if (mIvClueCoverMask == null) {
        break missingId;
      }

      // The root is cast after the three lookups succeed, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of a missing-view error.
      return new ItemClueCoverBinding((ConstraintLayout) rootView, mClueCover, mIvClueCoverDot,
          mIvClueCoverMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
