/*
 * Binds the item_hot_theater_info layout, giving typed access to a cover image, a level ImageView
 * and a name TextView under a ConstraintLayout root. bind resolves them by id. It returns an
 * instance only when all three are present and otherwise throws with the missing id's name.
 */
package com.garsatix.lib_shop.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.lib_shop.R;

public final class ItemHotTheaterInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mIvCover;

  @NonNull
  public final ImageView mIvLevel;

  @NonNull
  public final TextView mTvName;

  /**
   * Private, so instances exist only after bind's null checks have passed.
   */
  private ItemHotTheaterInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mIvCover, @NonNull ImageView mIvLevel, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvCover = mIvCover;
    this.mIvLevel = mIvLevel;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTheaterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTheaterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; bind receives the new root because attaching is
    // deferred to the next step.
    View root = inflater.inflate(R.layout.item_hot_theater_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTheaterInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor call and lands on the throw after the block.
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

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemHotTheaterInfoBinding((ConstraintLayout) rootView, mIvCover, mIvLevel, mTvName);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
