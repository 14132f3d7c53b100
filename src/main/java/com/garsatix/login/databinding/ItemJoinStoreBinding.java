/*
 * Binds one item_join_store view tree, holding its root ConstraintLayout and four children: an
 * arrow image, a ShapeableImageView avatar and two text views. The inflate overloads delegate to
 * bind. bind resolves the four ids under the root in order and throws, naming the first one
 * absent.
 */
package com.garsatix.login.databinding;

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
import com.garsatix.login.R;

public final class ItemJoinStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvArrow;

  /**
   * Must be a ShapeableImageView in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView mIvAvatar;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvProfile;

  private ItemJoinStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvArrow,
      @NonNull ShapeableImageView mIvAvatar, @NonNull TextView mTvName,
      @NonNull TextView mTvProfile) {
    this.rootView = rootView;
    this.mIvArrow = mIvArrow;
    this.mIvAvatar = mIvAvatar;
    this.mTvName = mTvName;
    this.mTvProfile = mTvProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.item_join_store, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mIvArrow;
      ImageView mIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIvArrow == null) {
        break missingId;
      }

      // Reached only if mIvArrow was found; a missing avatar leaves id at R.id.mIvAvatar for the
      // message below.
      id = R.id.mIvAvatar;
      ShapeableImageView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvProfile;
      TextView mTvProfile = ViewBindings.findChildViewById(rootView, id);
      if (mTvProfile == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all four lookups, so a root of another class fails
      // here with ClassCastException.
      return new ItemJoinStoreBinding((ConstraintLayout) rootView, mIvArrow, mIvAvatar, mTvName,
          mTvProfile);
    }
    // Only reached by a break; the name has the form package:type/entry, and getResourceName
    // throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
