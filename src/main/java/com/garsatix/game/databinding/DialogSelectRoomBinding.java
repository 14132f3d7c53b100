/*
 * Gives typed access to the dialog_select_room layout: a ConstraintLayout root containing a nested
 * ConstraintLayout, two ImageViews, a RecyclerView and two TextViews. The inflate methods create
 * the tree and defer to bind. bind resolves the six children by ID in order and builds the object
 * only when none is missing; otherwise it throws with the name of the first absent ID.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogSelectRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID like the other children; it is a child view distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout mCLEmpty;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvContentEmpty;

  @NonNull
  public final RecyclerView mRecyclerList;

  @NonNull
  public final TextView mTvContentEmpty;

  @NonNull
  public final TextView mTvTitle;

  private DialogSelectRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCLEmpty, @NonNull ImageView mIvClose,
      @NonNull ImageView mIvContentEmpty, @NonNull RecyclerView mRecyclerList,
      @NonNull TextView mTvContentEmpty, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mCLEmpty = mCLEmpty;
    this.mIvClose = mIvClose;
    this.mIvContentEmpty = mIvContentEmpty;
    this.mRecyclerList = mRecyclerList;
    this.mTvContentEmpty = mTvContentEmpty;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it is not attached and its XML layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; when attachToParent is
    // true, the root is then added to parent, which must be non-null for that call.
    View root = inflater.inflate(R.layout.dialog_select_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRoomBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that the value reaching the throw is the ID of the first
    // view not found.
    int id;
    missingId: {
      id = R.id.mCLEmpty;
      // Each lookup returns null when no view inside the root carries the ID, which is what the
      // following check tests.
      ConstraintLayout mCLEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mCLEmpty == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvContentEmpty;
      ImageView mIvContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mIvContentEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerList;
      RecyclerView mRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerList == null) {
        break missingId;
      }

      id = R.id.mTvContentEmpty;
      TextView mTvContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTvContentEmpty == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Reached only after all six checks pass; the root must be a ConstraintLayout or the cast
      // throws.
      return new DialogSelectRoomBinding((ConstraintLayout) rootView, mCLEmpty, mIvClose,
          mIvContentEmpty, mRecyclerList, mTvContentEmpty, mTvTitle);
    }
    // The resource name includes package and type, for example package:id/mTvTitle when the title
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
