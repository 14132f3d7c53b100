/*
 * Binds the waiting-position dialog layout: a LinearLayout root holding four required views. The
 * inflate overloads create the tree and delegate to bind. bind searches for the four ids in
 * declaration order and throws NullPointerException naming the first absent one; otherwise it
 * wraps the root and all four views in a binding.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogWaitingPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned only in the private constructor, which bind calls
   * after all lookups succeed, so none is ever null.
   */
  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RecyclerView mRecyclerWaiting;

  @NonNull
  public final RelativeLayout mRl;

  @NonNull
  public final TextView mTvEmpty;

  private DialogWaitingPositionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvClose, @NonNull RecyclerView mRecyclerWaiting,
      @NonNull RelativeLayout mRl, @NonNull TextView mTvEmpty) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mRecyclerWaiting = mRecyclerWaiting;
    this.mRl = mRl;
    this.mTvEmpty = mTvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitingPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitingPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached to here; attaching is the separate
    // step below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_waiting_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitingPositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mRecyclerWaiting;
      RecyclerView mRecyclerWaiting = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerWaiting == null) {
        break missingId;
      }

      // The RelativeLayout is looked up by id below the root rather than taken from it, so it is a
      // descendant distinct from the LinearLayout root.
      id = R.id.mRl;
      RelativeLayout mRl = ViewBindings.findChildViewById(rootView, id);
      if (mRl == null) {
        break missingId;
      }

      id = R.id.mTvEmpty;
      TextView mTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogWaitingPositionBinding((LinearLayout) rootView, mIvClose, mRecyclerWaiting,
          mRl, mTvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
