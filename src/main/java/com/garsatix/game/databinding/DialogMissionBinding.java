/*
 * Ties the views of the dialog_mission layout to final fields so callers can reach each child
 * directly. Its root is a FloatLayout, and that same root object is stored twice: as the private
 * rootView returned by getRoot and as the public mFloatLayout. inflate builds the tree and passes
 * its root to bind. bind checks eight child ids in turn and aborts with a NullPointerException at
 * the first one that is absent.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.FloatLayout;

public final class DialogMissionBinding implements ViewBinding {
  @NonNull
  private final FloatLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraint;

  @NonNull
  public final ImageView mDragView;

  /**
   * Same object as rootView, not a separate child; code holding either reference is changing one
   * view.
   */
  @NonNull
  public final FloatLayout mFloatLayout;

  @NonNull
  public final ImageView mIvContentEmpty;

  @NonNull
  public final ImageView mIvDramaClose;

  @NonNull
  public final LinearLayout mLLEmpty;

  @NonNull
  public final TextView mTvContentEmpty;

  @NonNull
  public final TextView mTvDramaTitle;

  @NonNull
  public final RecyclerView rvMission;

  private DialogMissionBinding(@NonNull FloatLayout rootView,
      @NonNull ConstraintLayout mConstraint, @NonNull ImageView mDragView,
      @NonNull FloatLayout mFloatLayout, @NonNull ImageView mIvContentEmpty,
      @NonNull ImageView mIvDramaClose, @NonNull LinearLayout mLLEmpty,
      @NonNull TextView mTvContentEmpty, @NonNull TextView mTvDramaTitle,
      @NonNull RecyclerView rvMission) {
    this.rootView = rootView;
    this.mConstraint = mConstraint;
    this.mDragView = mDragView;
    this.mFloatLayout = mFloatLayout;
    this.mIvContentEmpty = mIvContentEmpty;
    this.mIvDramaClose = mIvDramaClose;
    this.mLLEmpty = mLLEmpty;
    this.mTvContentEmpty = mTvContentEmpty;
    this.mTvDramaTitle = mTvDramaTitle;
    this.rvMission = rvMission;
  }

  @Override
  @NonNull
  public FloatLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and adding afterwards means bind always receives the layout's own
   * root rather than the parent, which the FloatLayout casts in bind need.
   */
  @NonNull
  public static DialogMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMissionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.mConstraint;
      ConstraintLayout mConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mConstraint == null) {
        break missingId;
      }

      id = R.id.mDragView;
      ImageView mDragView = ViewBindings.findChildViewById(rootView, id);
      if (mDragView == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is taken as mFloatLayout. id is left at
      // R.id.mDragView, which does no harm because the next step overwrites it before any later
      // break.
      FloatLayout mFloatLayout = (FloatLayout) rootView;

      id = R.id.mIvContentEmpty;
      ImageView mIvContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mIvContentEmpty == null) {
        break missingId;
      }

      id = R.id.mIvDramaClose;
      ImageView mIvDramaClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvDramaClose == null) {
        break missingId;
      }

      id = R.id.mLLEmpty;
      LinearLayout mLLEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mLLEmpty == null) {
        break missingId;
      }

      id = R.id.mTvContentEmpty;
      TextView mTvContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTvContentEmpty == null) {
        break missingId;
      }

      id = R.id.mTvDramaTitle;
      TextView mTvDramaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvDramaTitle == null) {
        break missingId;
      }

      id = R.id.rvMission;
      RecyclerView rvMission = ViewBindings.findChildViewById(rootView, id);
      if (rvMission == null) {
        break missingId;
      }

      // rootView is cast to FloatLayout a second time here, and a root of another type would
      // already have thrown ClassCastException at the earlier cast. With eight lookups, the
      // first-missing rule means, for example, that a tree lacking both mLLEmpty and rvMission
      // reports mLLEmpty.
      return new DialogMissionBinding((FloatLayout) rootView, mConstraint, mDragView, mFloatLayout,
          mIvContentEmpty, mIvDramaClose, mLLEmpty, mTvContentEmpty, mTvDramaTitle, rvMission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
