/*
 * Holds direct references to the avatar image and name text of the item_send_clue_role layout, so
 * callers can fill them without repeated lookups. Both inflate overloads end in bind, and bind can
 * also wrap a root that was inflated elsewhere. The object is built only when every required child
 * is found, so each public field is non-null afterwards.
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

public final class ItemSendClueRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mIvRoleAvatar;

  @NonNull
  public final TextView mTvRoleName;

  private ItemSendClueRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mIvRoleAvatar, @NonNull TextView mTvRoleName) {
    this.rootView = rootView;
    this.mIvRoleAvatar = mIvRoleAvatar;
    this.mTvRoleName = mTvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendClueRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendClueRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params, while attaching is left to the addView call below.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_send_clue_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendClueRoleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvRoleAvatar;
      ShapeableImageView mIvRoleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvRoleAvatar == null) {
        break missingId;
      }

      id = R.id.mTvRoleName;
      TextView mTvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoleName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The layout root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ItemSendClueRoleBinding((ConstraintLayout) rootView, mIvRoleAvatar, mTvRoleName);
    }
    // Reached only through break, with id naming the first view not found. getResourceName returns
    // it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
