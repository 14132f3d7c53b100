/*
 * Gives typed access to the item_room layout: a selection ImageView plus room code and room name
 * TextViews inside a ConstraintLayout root. Instances come from inflate, which inflates the layout
 * and delegates to bind, or from bind called on an existing root. bind resolves the three ids in
 * order and constructs the binding only once every one has been found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ItemRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvSelected;

  @NonNull
  public final TextView mTvRoomCode;

  @NonNull
  public final TextView mTvRoomName;

  private ItemRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvSelected,
      @NonNull TextView mTvRoomCode, @NonNull TextView mTvRoomName) {
    this.rootView = rootView;
    this.mIvSelected = mIvSelected;
    this.mTvRoomCode = mTvRoomCode;
    this.mTvRoomName = mTvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if mIvSelected and mTvRoomCode are found but mTvRoomName is not, id is left at
   * R.id.mTvRoomName when the break fires. The exception then names that view rather than the
   * first two.
   */
  @NonNull
  public static ItemRoomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.mIvSelected;
      ImageView mIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelected == null) {
        break missingId;
      }

      id = R.id.mTvRoomCode;
      TextView mTvRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomCode == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      TextView mTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomName == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root that is not a
      // ConstraintLayout then fails with ClassCastException instead of the missing-view error.
      return new ItemRoomBinding((ConstraintLayout) rootView, mIvSelected, mTvRoomCode,
          mTvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
