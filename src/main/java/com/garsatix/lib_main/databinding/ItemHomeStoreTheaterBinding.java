/*
 * Wraps R.layout.item_home_store_theater and keeps a ConstraintLayout root, a ShapeableImageView,
 * an ImageView and a TextView. Callers either inflate the layout, which then calls bind, or call
 * bind on an existing view. bind checks the three children by id and throws NullPointerException
 * naming the first one missing.
 */
package com.garsatix.lib_main.databinding;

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
import com.garsatix.lib_main.R;

public final class ItemHomeStoreTheaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mIvCover;

  @NonNull
  public final ImageView mIvLevel;

  @NonNull
  public final TextView mTvName;

  private ItemHomeStoreTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mIvCover, @NonNull ImageView mIvLevel,
      @NonNull TextView mTvName) {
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
  public static ItemHomeStoreTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStoreTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root that parent's layout params. Attaching is left to addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_store_theater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStoreTheaterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Example: if mIvCover is found but mIvLevel is not, id is R.id.mIvLevel at the break and
    // mTvName is never searched.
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

      // Reached after all three lookups succeed. The root cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ItemHomeStoreTheaterBinding((ConstraintLayout) rootView, mIvCover, mIvLevel,
          mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
