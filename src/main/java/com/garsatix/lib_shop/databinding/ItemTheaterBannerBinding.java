/*
 * Gives typed access to the two image views of the item_theater_banner layout under a
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass the root to bind,
 * which finds mIvCover and then mIvLevel by id and throws, naming the first one missing, if either
 * is absent.
 */
package com.garsatix.lib_shop.databinding;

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
import com.garsatix.lib_shop.R;

public final class ItemTheaterBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ShapeableImageView is the Material Components ImageView subclass that clips to a shape
   * appearance, so any code taking an ImageView accepts it.
   */
  @NonNull
  public final ShapeableImageView mIvCover;

  @NonNull
  public final ImageView mIvLevel;

  private ItemTheaterBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mIvCover, @NonNull ImageView mIvLevel) {
    this.rootView = rootView;
    this.mIvCover = mIvCover;
    this.mIvLevel = mIvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheaterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheaterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; if attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_theater_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheaterBannerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break here means mIvCover or mIvLevel was not found; id then holds the one that failed.
    missingId: {
      id = R.id.mIvCover;
      ShapeableImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mIvLevel;
      ImageView mIvLevel = ViewBindings.findChildViewById(rootView, id);
      if (mIvLevel == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, else ClassCastException.
      return new ItemTheaterBannerBinding((ConstraintLayout) rootView, mIvCover, mIvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
