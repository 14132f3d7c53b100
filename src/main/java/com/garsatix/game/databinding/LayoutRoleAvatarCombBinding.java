/*
 * Binds the layout_role_avatar_comb layout, whose root is a ConstraintLayout holding a
 * RecyclerView, a TextView and a plain View. Both inflate methods inflate detached, optionally add
 * the view to a parent, and then call bind. bind finds the three children in order and fails on
 * the first one that is absent, so a constructed binding always has all three.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class LayoutRoleAvatarCombBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView reference is held here; its adapter and layout manager are not set by
   * this class.
   */
  @NonNull
  public final RecyclerView mRvRoleAvatar;

  @NonNull
  public final TextView mTvAllOpen;

  @NonNull
  public final View mViewOverRv;

  private LayoutRoleAvatarCombBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvRoleAvatar, @NonNull TextView mTvAllOpen,
      @NonNull View mViewOverRv) {
    this.rootView = rootView;
    this.mRvRoleAvatar = mRvRoleAvatar;
    this.mTvAllOpen = mTvAllOpen;
    this.mViewOverRv = mViewOverRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoleAvatarCombBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoleAvatarCombBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so when attachToParent is true the view is added by hand
    // below and parent must not be null.
    View root = inflater.inflate(R.layout.layout_role_avatar_comb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoleAvatarCombBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order mRvRoleAvatar, mTvAllOpen, mViewOverRv, so with several views
      // missing the message names the earliest of them.
      id = R.id.mRvRoleAvatar;
      RecyclerView mRvRoleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mRvRoleAvatar == null) {
        break missingId;
      }

      id = R.id.mTvAllOpen;
      TextView mTvAllOpen = ViewBindings.findChildViewById(rootView, id);
      if (mTvAllOpen == null) {
        break missingId;
      }

      id = R.id.mViewOverRv;
      View mViewOverRv = ViewBindings.findChildViewById(rootView, id);
      if (mViewOverRv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a ConstraintLayout.
      return new LayoutRoleAvatarCombBinding((ConstraintLayout) rootView, mRvRoleAvatar, mTvAllOpen,
          mViewOverRv);
    }
    // Example: if only mViewOverRv is absent, the first two lookups pass and the message ends with
    // the resource name for R.id.mViewOverRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
