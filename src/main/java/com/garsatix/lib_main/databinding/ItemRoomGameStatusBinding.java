/*
 * Binds the item_room_game_status layout to eight typed children under a ConstraintLayout root.
 * The children are two ShapeableImageViews from the Material library, a plain ImageView, four
 * TextViews, and a DrawableTextView from the shared common module. inflate creates the tree and
 * passes it to bind, which looks up each child in turn. bind stops at the first one that is absent
 * and otherwise builds the holder, whose fields are final and non-null.
 */
package com.garsatix.lib_main.databinding;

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
import com.garsatix.lib_common.widget.view.DrawableTextView;
import com.garsatix.lib_main.R;

public final class ItemRoomGameStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mIvCover;

  @NonNull
  public final ShapeableImageView mIvDMAvatar;

  @NonNull
  public final ImageView mIvGrade;

  @NonNull
  public final TextView mTvDMName;

  @NonNull
  public final TextView mTvDurationAndTag;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPeople;

  @NonNull
  public final DrawableTextView mTvPrice;

  /**
   * Private, so the only caller is bind, which reaches this point only after all eight lookups
   * succeed.
   */
  private ItemRoomGameStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mIvCover, @NonNull ShapeableImageView mIvDMAvatar,
      @NonNull ImageView mIvGrade, @NonNull TextView mTvDMName,
      @NonNull TextView mTvDurationAndTag, @NonNull TextView mTvName, @NonNull TextView mTvPeople,
      @NonNull DrawableTextView mTvPrice) {
    this.rootView = rootView;
    this.mIvCover = mIvCover;
    this.mIvDMAvatar = mIvDMAvatar;
    this.mIvGrade = mIvGrade;
    this.mTvDMName = mTvDMName;
    this.mTvDurationAndTag = mTvDurationAndTag;
    this.mTvName = mTvName;
    this.mTvPeople = mTvPeople;
    this.mTvPrice = mTvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGameStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGameStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so layout params are generated, but it is not attached
    // there. The addView below attaches it, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_room_game_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGameStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is overwritten before every lookup. After a break it holds exactly the view that failed,
    // and views later in the order are never searched.
    missingId: {
      id = R.id.mIvCover;
      // mIvCover and mIvDMAvatar are both declared as ShapeableImageView. The layout must use that
      // class, or a subclass of it, for these ids, or the returned view fails with
      // ClassCastException instead of the missing-view error.
      ShapeableImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mIvDMAvatar;
      ShapeableImageView mIvDMAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvDMAvatar == null) {
        break missingId;
      }

      id = R.id.mIvGrade;
      ImageView mIvGrade = ViewBindings.findChildViewById(rootView, id);
      if (mIvGrade == null) {
        break missingId;
      }

      id = R.id.mTvDMName;
      TextView mTvDMName = ViewBindings.findChildViewById(rootView, id);
      if (mTvDMName == null) {
        break missingId;
      }

      id = R.id.mTvDurationAndTag;
      TextView mTvDurationAndTag = ViewBindings.findChildViewById(rootView, id);
      if (mTvDurationAndTag == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvPeople;
      TextView mTvPeople = ViewBindings.findChildViewById(rootView, id);
      if (mTvPeople == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      // mTvPrice is typed as the common module's DrawableTextView, not a plain TextView. The
      // layout entry for this id must be that class for the lookup's result to fit this type.
      DrawableTextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which is alphabetical by field
      // name, not the order of the lookups' ids in the layout. The root cast requires a
      // ConstraintLayout.
      return new ItemRoomGameStatusBinding((ConstraintLayout) rootView, mIvCover, mIvDMAvatar,
          mIvGrade, mTvDMName, mTvDurationAndTag, mTvName, mTvPeople, mTvPrice);
    }
    // Converts the numeric id kept in id into its package:type/entry name, so the message
    // identifies which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
