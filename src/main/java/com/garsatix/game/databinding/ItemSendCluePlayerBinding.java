/*
 * Binds the item_send_clue_player layout: a player avatar shown in an ImageFilterView and a
 * player-name TextView under a ConstraintLayout root. inflate creates the views and passes the
 * root to bind. bind finds the avatar and then the name by id. It returns a binding only when both
 * exist; otherwise it throws with the missing id's resource name.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ItemSendCluePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageFilterView, so its constraintlayout image properties are available on the avatar
   * without a cast.
   */
  @NonNull
  public final ImageFilterView mIvPlayerAvatar;

  @NonNull
  public final TextView mTvPlayerName;

  private ItemSendCluePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView mIvPlayerAvatar, @NonNull TextView mTvPlayerName) {
    this.rootView = rootView;
    this.mIvPlayerAvatar = mIvPlayerAvatar;
    this.mTvPlayerName = mTvPlayerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendCluePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendCluePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_send_clue_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The avatar is checked first, so if both children are absent the exception names
   * mIvPlayerAvatar. The cast of the root to ConstraintLayout happens only after both are found.
   */
  @NonNull
  public static ItemSendCluePlayerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.mIvPlayerAvatar;
      ImageFilterView mIvPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvPlayerAvatar == null) {
        break missingId;
      }

      id = R.id.mTvPlayerName;
      TextView mTvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (mTvPlayerName == null) {
        break missingId;
      }

      return new ItemSendCluePlayerBinding((ConstraintLayout) rootView, mIvPlayerAvatar,
          mTvPlayerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
