/*
 * Wraps the item_drama_role layout by inflating it or taking an existing root ConstraintLayout,
 * and keeps typed references to an avatar image, a name text and a selection view found inside it.
 * Both inflate overloads end in bind, which builds the holder only after every child id is found,
 * so no field of an instance is ever null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.game.R;

public final class ItemDramaRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mIvPlayerAvatar;

  @NonNull
  public final TextView mTvPlayerName;

  @NonNull
  public final View mViewSelected;

  private ItemDramaRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mIvPlayerAvatar, @NonNull TextView mTvPlayerName,
      @NonNull View mViewSelected) {
    this.rootView = rootView;
    this.mIvPlayerAvatar = mIvPlayerAvatar;
    this.mTvPlayerName = mTvPlayerName;
    this.mViewSelected = mViewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a view with no parent layout params that is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root rather than
    // the parent; attaching is done below instead.
    View root = inflater.inflate(R.layout.item_drama_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaRoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mIvPlayerAvatar;
      ShapeableImageView mIvPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvPlayerAvatar == null) {
        break missingId;
      }

      id = R.id.mTvPlayerName;
      TextView mTvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (mTvPlayerName == null) {
        break missingId;
      }

      id = R.id.mViewSelected;
      View mViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (mViewSelected == null) {
        break missingId;
      }

      return new ItemDramaRoleBinding((ConstraintLayout) rootView, mIvPlayerAvatar, mTvPlayerName,
          mViewSelected);
    }
    // id still holds the lookup that failed, e.g. mTvPlayerName when the avatar was found but the
    // name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
