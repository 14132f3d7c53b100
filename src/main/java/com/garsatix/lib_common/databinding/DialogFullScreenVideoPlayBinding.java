/*
 * Binds dialog_full_screen_video_play, whose root holds a title bar, a name text view, a
 * MediaController from this library and a PLVideoTextureView. inflate produces the tree, and bind
 * locates the four child views by id. The root is passed to the constructor twice, so it is
 * reachable both through getRoot and through mConstraint. A missing child makes bind throw a
 * NullPointerException naming its id.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.R;
import com.garsatix.lib_common.widget.view.MediaController;
import com.pili.pldroid.player.widget.PLVideoTextureView;

/**
 * Binding for dialog_full_screen_video_play. Its root view is the ConstraintLayout mConstraint.
 */
public final class DialogFullScreenVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind passes the root for both, so getRoot() == mConstraint.
   */
  @NonNull
  public final ConstraintLayout mConstraint;

  @NonNull
  public final LinearLayout llTitlebar;

  @NonNull
  public final MediaController mMediaController;

  @NonNull
  public final PLVideoTextureView mPLVideoView;

  @NonNull
  public final TextView mTvVideoName;

  /**
   * Private. Only bind calls it, and only after all four child lookups returned views.
   */
  private DialogFullScreenVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraint,
      @NonNull LinearLayout llTitlebar,
      @NonNull MediaController mMediaController,
      @NonNull PLVideoTextureView mPLVideoView,
      @NonNull TextView mTvVideoName) {
    this.rootView = rootView;
    this.mConstraint = mConstraint;
    this.llTitlebar = llTitlebar;
    this.mMediaController = mMediaController;
    this.mPLVideoView = mPLVideoView;
    this.mTvVideoName = mTvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container LayoutParams until someone adds it to a
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of the parent. The optional
    // addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_full_screen_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is ll_titlebar, while the field is llTitlebar. A failed lookup breaks out
      // with id still set to it, so the exception names ll_titlebar.
      id = R.id.ll_titlebar;
      LinearLayout llTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (llTitlebar == null) {
        break missingId;
      }

      id = R.id.mMediaController;
      // The assignment fixes the lookup's generic type. A view with this id of another class
      // throws ClassCastException here.
      MediaController mMediaController = ViewBindings.findChildViewById(rootView, id);
      if (mMediaController == null) {
        break missingId;
      }

      id = R.id.mPLVideoView;
      PLVideoTextureView mPLVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mPLVideoView == null) {
        break missingId;
      }

      id = R.id.mTvVideoName;
      TextView mTvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoName == null) {
        break missingId;
      }

      // The root is passed twice because findChildViewById searches only below the root and could
      // never return it. Both casts need the root to be a ConstraintLayout.
      return new DialogFullScreenVideoPlayBinding((ConstraintLayout) rootView,
          (ConstraintLayout) rootView, llTitlebar, mMediaController, mPLVideoView, mTvVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
