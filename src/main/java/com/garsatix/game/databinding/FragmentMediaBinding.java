/*
 * Gives typed access to the fragment_media layout: a ConstraintLayout root with nine required
 * children, namely two ConstraintLayouts, three ImageViews, a CircularProgressView, a
 * RecyclerView, a TextView and a ViewStub. inflate builds the tree and delegates to bind, which
 * finds each child by ID in a fixed order. bind returns a binding only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing ID. The fields are final and
 * point at the views of the one tree bind was given.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.game.widget.CircularProgressView;

public final class FragmentMediaBinding implements ViewBinding {
  /**
   * The root of the layout and the value of getRoot; bind casts the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraintMusic;

  @NonNull
  public final ConstraintLayout mConstraintPause;

  @NonNull
  public final ImageView mIvMode;

  @NonNull
  public final ImageView mIvPlayState;

  @NonNull
  public final ImageView mIvVolume;

  /**
   * Its type comes from the app's own widget package; bind only checks that a view with this ID
   * exists and sets nothing on it.
   */
  @NonNull
  public final CircularProgressView mProgress;

  /**
   * A RecyclerView found by ID; bind does not attach an adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView mRecyclerMedia;

  @NonNull
  public final TextView mTvMusicName;

  /**
   * Refers to the ViewStub itself; after the stub is inflated it removes itself from the tree, and
   * this field still points at the stub, not at the view that took its place.
   */
  @NonNull
  public final ViewStub mViewStubEmpty;

  /**
   * Private so that instances come only from bind, after all nine views were found.
   */
  private FragmentMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintMusic, @NonNull ConstraintLayout mConstraintPause,
      @NonNull ImageView mIvMode, @NonNull ImageView mIvPlayState, @NonNull ImageView mIvVolume,
      @NonNull CircularProgressView mProgress, @NonNull RecyclerView mRecyclerMedia,
      @NonNull TextView mTvMusicName, @NonNull ViewStub mViewStubEmpty) {
    this.rootView = rootView;
    this.mConstraintMusic = mConstraintMusic;
    this.mConstraintPause = mConstraintPause;
    this.mIvMode = mIvMode;
    this.mIvPlayState = mIvPlayState;
    this.mIvVolume = mIvVolume;
    this.mProgress = mProgress;
    this.mRecyclerMedia = mRecyclerMedia;
    this.mTvMusicName = mTvMusicName;
    this.mViewStubEmpty = mViewStubEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand when asked, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow field order and stop at the first miss. With mIvMode and mViewStubEmpty
    // both missing, id holds R.id.mIvMode when the block is left.
    missingId: {
      id = R.id.mConstraintMusic;
      ConstraintLayout mConstraintMusic = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintMusic == null) {
        break missingId;
      }

      id = R.id.mConstraintPause;
      ConstraintLayout mConstraintPause = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintPause == null) {
        break missingId;
      }

      id = R.id.mIvMode;
      ImageView mIvMode = ViewBindings.findChildViewById(rootView, id);
      if (mIvMode == null) {
        break missingId;
      }

      id = R.id.mIvPlayState;
      ImageView mIvPlayState = ViewBindings.findChildViewById(rootView, id);
      if (mIvPlayState == null) {
        break missingId;
      }

      id = R.id.mIvVolume;
      ImageView mIvVolume = ViewBindings.findChildViewById(rootView, id);
      if (mIvVolume == null) {
        break missingId;
      }

      id = R.id.mProgress;
      CircularProgressView mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.mRecyclerMedia;
      RecyclerView mRecyclerMedia = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerMedia == null) {
        break missingId;
      }

      id = R.id.mTvMusicName;
      TextView mTvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMusicName == null) {
        break missingId;
      }

      id = R.id.mViewStubEmpty;
      ViewStub mViewStubEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mViewStubEmpty == null) {
        break missingId;
      }

      // Reached only once all nine lookups are non-null; a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new FragmentMediaBinding((ConstraintLayout) rootView, mConstraintMusic,
          mConstraintPause, mIvMode, mIvPlayState, mIvVolume, mProgress, mRecyclerMedia,
          mTvMusicName, mViewStubEmpty);
    }
    // The message ends with the resource name of the ID left in id, for example one ending in
    // id/mIvMode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
