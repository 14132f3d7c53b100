/*
 * Holds the six required child views of activity_video_play, typed as the layout declares them,
 * plus its RelativeLayout root. Both inflate() variants inflate without attaching and then call
 * bind(). bind() looks each child up by id and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first id it could not find. Callers read
 * the public fields instead of calling findViewById.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.R;
import com.garsatix.lib_common.widget.view.LoadingView;
import com.garsatix.lib_common.widget.view.MediaController;
import com.pili.pldroid.player.widget.PLVideoView;

/**
 * Binding for activity_video_play. Its root view must be a RelativeLayout.
 */
public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitlebar;

  @NonNull
  public final ImageView mIVBack;

  @NonNull
  public final LoadingView mLoadingView;

  @NonNull
  public final MediaController mMediaController;

  @NonNull
  public final PLVideoView mPLVideoView;

  @NonNull
  public final TextView mTvVideoName;

  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTitlebar,
      @NonNull ImageView mIVBack,
      @NonNull LoadingView mLoadingView,
      @NonNull MediaController mMediaController,
      @NonNull PLVideoView mPLVideoView,
      @NonNull TextView mTvVideoName) {
    this.rootView = rootView;
    this.llTitlebar = llTitlebar;
    this.mIVBack = mIVBack;
    this.mLoadingView = mLoadingView;
    this.mMediaController = mMediaController;
    this.mPLVideoView = mPLVideoView;
    this.mTvVideoName = mTvVideoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, inflating unattached and adding the root afterwards still lets that parent
    // supply the root's layout params. With the null parent of the one-argument inflate(), the
    // root's layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break the variable still holds the missing
    // view's id for the message below.
    missingId: {
      id = R.id.ll_titlebar;
      LinearLayout llTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (llTitlebar == null) {
        break missingId;
      }

      id = R.id.mIVBack;
      ImageView mIVBack = ViewBindings.findChildViewById(rootView, id);
      if (mIVBack == null) {
        break missingId;
      }

      id = R.id.mLoadingView;
      LoadingView mLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }

      id = R.id.mMediaController;
      MediaController mMediaController = ViewBindings.findChildViewById(rootView, id);
      if (mMediaController == null) {
        break missingId;
      }

      id = R.id.mPLVideoView;
      PLVideoView mPLVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mPLVideoView == null) {
        break missingId;
      }

      id = R.id.mTvVideoName;
      TextView mTvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoName == null) {
        break missingId;
      }

      // All six lookups passed. The cast needs the layout's top element to be a RelativeLayout;
      // any other type throws ClassCastException.
      return new ActivityVideoPlayBinding((RelativeLayout) rootView,
          llTitlebar, mIVBack, mLoadingView, mMediaController, mPLVideoView, mTvVideoName);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
