/*
 * Wraps the item_role_avatar_comb layout, whose root is itself the single ShapeableImageView. No
 * child lookup is needed, so bind only casts the root. getRoot and mIvAvatar both return that same
 * view object.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.game.R;

public final class ItemRoleAvatarCombBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView mIvAvatar;

  private ItemRoleAvatarCombBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView mIvAvatar) {
    this.rootView = rootView;
    this.mIvAvatar = mIvAvatar;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleAvatarCombBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleAvatarCombBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_role_avatar_comb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleAvatarCombBinding bind(@NonNull View rootView) {
    // Explicit null guard. With no child lookup, a null root would otherwise pass the cast and be
    // stored unchecked. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShapeableImageView fails here with ClassCastException.
    ShapeableImageView mIvAvatar = (ShapeableImageView) rootView;
    return new ItemRoleAvatarCombBinding((ShapeableImageView) rootView, mIvAvatar);
  }
}
