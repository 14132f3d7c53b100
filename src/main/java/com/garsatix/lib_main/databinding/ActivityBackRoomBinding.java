/*
 * Holds typed references to the back-room screen's ConstraintLayout root and its ten required
 * children, including the Barrier and Flow helpers as well as the avatar, room image and text
 * views. inflate builds the tree from activity_back_room and hands it to bind. bind resolves each
 * child in field order. It either returns a fully populated binding or throws, naming the first
 * missing id.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;

public final class ActivityBackRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Flow are required just like the visible views, so a layout without either makes
   * bind throw.
   */
  @NonNull
  public final Barrier mBarrier;

  @NonNull
  public final Flow mFlowBackRoom;

  @NonNull
  public final ImageFilterView mIvAvatar;

  @NonNull
  public final ImageFilterView mIvDMAvatar;

  @NonNull
  public final ImageFilterView mIvRoom;

  @NonNull
  public final TextView mTvDMName;

  @NonNull
  public final TextView mTvGamingTips;

  @NonNull
  public final TextView mTvInfo;

  @NonNull
  public final TextView mTvJoin;

  @NonNull
  public final TextView mTvRoomName;

  /**
   * Only bind calls this, after every lookup returned non-null, so each field upholds its NonNull
   * annotation.
   */
  private ActivityBackRoomBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier mBarrier,
      @NonNull Flow mFlowBackRoom, @NonNull ImageFilterView mIvAvatar,
      @NonNull ImageFilterView mIvDMAvatar, @NonNull ImageFilterView mIvRoom,
      @NonNull TextView mTvDMName, @NonNull TextView mTvGamingTips, @NonNull TextView mTvInfo,
      @NonNull TextView mTvJoin, @NonNull TextView mTvRoomName) {
    this.rootView = rootView;
    this.mBarrier = mBarrier;
    this.mFlowBackRoom = mFlowBackRoom;
    this.mIvAvatar = mIvAvatar;
    this.mIvDMAvatar = mIvDMAvatar;
    this.mIvRoom = mIvRoom;
    this.mTvDMName = mTvDMName;
    this.mTvGamingTips = mTvGamingTips;
    this.mTvInfo = mTvInfo;
    this.mTvJoin = mTvJoin;
    this.mTvRoomName = mTvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and stored; this is the view to place in a
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityBackRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, so the returned view is the layout
    // root even when a parent is supplied for its layout params.
    View root = inflater.inflate(R.layout.activity_back_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order starting with mBarrier; the first one that returns null decides
      // which id the exception reports.
      id = R.id.mBarrier;
      Barrier mBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mBarrier == null) {
        break missingId;
      }

      id = R.id.mFlowBackRoom;
      Flow mFlowBackRoom = ViewBindings.findChildViewById(rootView, id);
      if (mFlowBackRoom == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      ImageFilterView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvDMAvatar;
      ImageFilterView mIvDMAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvDMAvatar == null) {
        break missingId;
      }

      id = R.id.mIvRoom;
      ImageFilterView mIvRoom = ViewBindings.findChildViewById(rootView, id);
      if (mIvRoom == null) {
        break missingId;
      }

      id = R.id.mTvDMName;
      TextView mTvDMName = ViewBindings.findChildViewById(rootView, id);
      if (mTvDMName == null) {
        break missingId;
      }

      id = R.id.mTvGamingTips;
      TextView mTvGamingTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvGamingTips == null) {
        break missingId;
      }

      id = R.id.mTvInfo;
      TextView mTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvInfo == null) {
        break missingId;
      }

      id = R.id.mTvJoin;
      TextView mTvJoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvJoin == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      TextView mTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the given root to be a
      // ConstraintLayout.
      return new ActivityBackRoomBinding((ConstraintLayout) rootView, mBarrier, mFlowBackRoom,
          mIvAvatar, mIvDMAvatar, mIvRoom, mTvDMName, mTvGamingTips, mTvInfo, mTvJoin, mTvRoomName);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example the one
    // for mTvJoin when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
