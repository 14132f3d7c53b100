/*
 * Holds the head image and user name text of the item_waitting_position layout under a
 * ConstraintLayout root. The inflate overloads create the view tree and hand it to bind, which
 * callers can also call on an existing root. bind checks the image first and then the name, and it
 * builds the binding only when both are found, so neither public field is null afterwards.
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

public final class ItemWaittingPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final TextView mTvUserName;

  private ItemWaittingPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvHead, @NonNull TextView mTvUserName) {
    this.rootView = rootView;
    this.mIvHead = mIvHead;
    this.mTvUserName = mTvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaittingPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaittingPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params, and attaching is done
    // separately through addView. That call requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_waitting_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaittingPositionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemWaittingPositionBinding((ConstraintLayout) rootView, mIvHead, mTvUserName);
    }
    // Lookup order decides the report. If both views are absent, id is R.id.mIvHead, since the
    // break happens before mTvUserName is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
