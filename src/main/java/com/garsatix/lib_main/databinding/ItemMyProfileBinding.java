/*
 * Wraps the item_my_profile layout: a ConstraintLayout root with an arrow ImageView, an
 * ImageFilterView, and two TextViews. Callers either inflate a new tree, optionally adding it to a
 * parent, or hand an existing root to bind. bind checks all four children and builds the holder
 * only when each is present.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;

public final class ItemMyProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final ImageFilterView mIvAvatar;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvSignature;

  /**
   * Private constructor, so bind is the only caller and it supplies a non-null view for each
   * field.
   */
  private ItemMyProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvArrow,
      @NonNull ImageFilterView mIvAvatar, @NonNull TextView mTvName,
      @NonNull TextView mTvSignature) {
    this.rootView = rootView;
    this.mIvArrow = mIvArrow;
    this.mIvAvatar = mIvAvatar;
    this.mTvName = mTvName;
    this.mTvSignature = mTvSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is not attached here. With
    // attachToParent set, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The four lookups run in declaration order: mIvArrow, mIvAvatar, mTvName, mTvSignature. A
    // layout missing both mIvAvatar and mTvName reports mIvAvatar.
    missingId: {
      id = R.id.mIvArrow;
      ImageView mIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIvArrow == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      // The declared type must match the view in the layout. findChildViewById returns it under
      // this type, so a different widget class with this id fails with ClassCastException instead
      // of the missing-view error.
      ImageFilterView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvSignature;
      TextView mTvSignature = ViewBindings.findChildViewById(rootView, id);
      if (mTvSignature == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemMyProfileBinding((ConstraintLayout) rootView, mIvArrow, mIvAvatar, mTvName,
          mTvSignature);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
