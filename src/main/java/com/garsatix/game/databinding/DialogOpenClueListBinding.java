/*
 * Inflates or wraps the dialog_open_clue_list layout, whose root is a FloatLayout, and exposes
 * eight views as final fields plus the root through getRoot. Both inflate overloads route into
 * bind. bind resolves seven children by ID and treats the root itself as mFloatLayout.
 * Construction succeeds only when every looked-up child exists; the first absent one aborts
 * binding with an exception that carries its resource name.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.FloatLayout;

public final class DialogOpenClueListBinding implements ViewBinding {
  /**
   * Same object as mFloatLayout; both are set from the root passed to bind.
   */
  @NonNull
  private final FloatLayout rootView;

  @NonNull
  public final View mClueLine;

  @NonNull
  public final ImageView mDragView;

  /**
   * Not looked up by ID: bind casts the root to FloatLayout and stores it here, so this field and
   * getRoot return the same view.
   */
  @NonNull
  public final FloatLayout mFloatLayout;

  @NonNull
  public final ImageView mIvOpenClueClose;

  @NonNull
  public final RecyclerView mRvClueProfile;

  @NonNull
  public final RecyclerView mRvClueRound;

  @NonNull
  public final TextView mTvOpenClueName;

  @NonNull
  public final TextView mTvShare;

  /**
   * Reached only from bind, which has already rejected any null view, so it stores references
   * without further checks.
   */
  private DialogOpenClueListBinding(@NonNull FloatLayout rootView, @NonNull View mClueLine,
      @NonNull ImageView mDragView, @NonNull FloatLayout mFloatLayout,
      @NonNull ImageView mIvOpenClueClose, @NonNull RecyclerView mRvClueProfile,
      @NonNull RecyclerView mRvClueRound, @NonNull TextView mTvOpenClueName,
      @NonNull TextView mTvShare) {
    this.rootView = rootView;
    this.mClueLine = mClueLine;
    this.mDragView = mDragView;
    this.mFloatLayout = mFloatLayout;
    this.mIvOpenClueClose = mIvOpenClueClose;
    this.mRvClueProfile = mRvClueProfile;
    this.mRvClueRound = mRvClueRound;
    this.mTvOpenClueName = mTvOpenClueName;
    this.mTvShare = mTvShare;
  }

  @Override
  @NonNull
  public FloatLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenClueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the new root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenClueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens afterwards with
    // addView, and passing true for attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_open_clue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenClueListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; a break leaves it at the failing ID, which the code after the
    // block turns into the error message.
    int id;
    missingId: {
      id = R.id.mClueLine;
      View mClueLine = ViewBindings.findChildViewById(rootView, id);
      if (mClueLine == null) {
        break missingId;
      }

      id = R.id.mDragView;
      ImageView mDragView = ViewBindings.findChildViewById(rootView, id);
      if (mDragView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the lookups search the views inside the
      // root; a root of another type throws ClassCastException here, before the remaining lookups
      // run.
      FloatLayout mFloatLayout = (FloatLayout) rootView;

      id = R.id.mIvOpenClueClose;
      ImageView mIvOpenClueClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvOpenClueClose == null) {
        break missingId;
      }

      id = R.id.mRvClueProfile;
      RecyclerView mRvClueProfile = ViewBindings.findChildViewById(rootView, id);
      if (mRvClueProfile == null) {
        break missingId;
      }

      id = R.id.mRvClueRound;
      RecyclerView mRvClueRound = ViewBindings.findChildViewById(rootView, id);
      if (mRvClueRound == null) {
        break missingId;
      }

      id = R.id.mTvOpenClueName;
      TextView mTvOpenClueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvOpenClueName == null) {
        break missingId;
      }

      id = R.id.mTvShare;
      TextView mTvShare = ViewBindings.findChildViewById(rootView, id);
      if (mTvShare == null) {
        break missingId;
      }

      // The cast repeats the one above, so rootView and mFloatLayout arrive as the same object.
      return new DialogOpenClueListBinding((FloatLayout) rootView, mClueLine, mDragView,
          mFloatLayout, mIvOpenClueClose, mRvClueProfile, mRvClueRound, mTvOpenClueName, mTvShare);
    }
    // For example, a layout lacking mTvShare passes the six earlier checks and yields a message
    // ending in package:id/mTvShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
