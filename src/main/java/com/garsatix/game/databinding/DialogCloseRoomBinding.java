/*
 * Binds the close-room dialog layout: a LinearLayout root with two TextViews and a plain View, all
 * required. inflate builds the tree and calls bind, which finds each child by id in order and
 * throws a NullPointerException naming the first missing id.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogCloseRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvCloseRoom;

  /**
   * Typed as plain View, so any view class under this id is accepted. Only its absence fails.
   */
  @NonNull
  public final View mViewSplit;

  private DialogCloseRoomBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvCancel,
      @NonNull TextView mTvCloseRoom, @NonNull View mViewSplit) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvCloseRoom = mTvCloseRoom;
    this.mViewSplit = mViewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_close_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseRoomBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in order and stop at the first null. If mTvCloseRoom is absent, id names it
    // and mViewSplit is never searched for.
    missingId: {
      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvCloseRoom;
      TextView mTvCloseRoom = ViewBindings.findChildViewById(rootView, id);
      if (mTvCloseRoom == null) {
        break missingId;
      }

      id = R.id.mViewSplit;
      View mViewSplit = ViewBindings.findChildViewById(rootView, id);
      if (mViewSplit == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must be a LinearLayout for this cast.
      return new DialogCloseRoomBinding((LinearLayout) rootView, mTvCancel, mTvCloseRoom,
          mViewSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
