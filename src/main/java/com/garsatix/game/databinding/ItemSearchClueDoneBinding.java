/*
 * Provides typed references to the item_search_clue_done layout under a ConstraintLayout root: a
 * player avatar as a ShapeableImageView, a done-marker ImageView and a player-name TextView.
 * Callers go through inflate, which inflates the layout and then calls bind, or they call bind
 * directly on a root they already hold. bind fetches the avatar, then the marker, then the name,
 * and builds the binding only if all three exist.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.game.R;

public final class ItemSearchClueDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mIvPlayerAvatar;

  @NonNull
  public final ImageView mIvSearchDone;

  @NonNull
  public final TextView mTvPlayerName;

  private ItemSearchClueDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mIvPlayerAvatar, @NonNull ImageView mIvSearchDone,
      @NonNull TextView mTvPlayerName) {
    this.rootView = rootView;
    this.mIvPlayerAvatar = mIvPlayerAvatar;
    this.mIvSearchDone = mIvSearchDone;
    this.mTvPlayerName = mTvPlayerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchClueDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater with attachToRoot false, so the root receives layout params
   * that match that parent. The add happens afterwards, only when attachToParent is true, and in
   * that case parent must be non-null.
   */
  @NonNull
  public static ItemSearchClueDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_clue_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchClueDoneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.mIvPlayerAvatar;
      ShapeableImageView mIvPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvPlayerAvatar == null) {
        break missingId;
      }

      id = R.id.mIvSearchDone;
      ImageView mIvSearchDone = ViewBindings.findChildViewById(rootView, id);
      if (mIvSearchDone == null) {
        break missingId;
      }

      id = R.id.mTvPlayerName;
      TextView mTvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (mTvPlayerName == null) {
        break missingId;
      }

      return new ItemSearchClueDoneBinding((ConstraintLayout) rootView, mIvPlayerAvatar,
          mIvSearchDone, mTvPlayerName);
    }
    // id holds the lookup that failed. For example, if the avatar was found but the marker was
    // not, id is R.id.mIvSearchDone, and the exception text ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
