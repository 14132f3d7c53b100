/*
 * Binds the public-clue layout, whose root is a ContentEmptyView holding a plain View, a
 * ConstraintLayout Group and two RecyclerViews. bind resolves the child ids in order and stops at
 * the first missing one with a NullPointerException naming it. The root needs no lookup and is
 * exposed twice, through getRoot and as mContentEmptyView.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.ContentEmptyView;

public final class FragmentPublicClueBinding implements ViewBinding {
  @NonNull
  private final ContentEmptyView rootView;

  @NonNull
  public final View mClueLine;

  /**
   * Same object as rootView: bind stores the cast root here instead of searching the children for
   * it.
   */
  @NonNull
  public final ContentEmptyView mContentEmptyView;

  /**
   * A Group is itself a View found by id, so it must exist in the layout like the two lists.
   */
  @NonNull
  public final Group mGroupClue;

  @NonNull
  public final RecyclerView mRvClueProfile;

  @NonNull
  public final RecyclerView mRvClueRound;

  private FragmentPublicClueBinding(@NonNull ContentEmptyView rootView, @NonNull View mClueLine,
      @NonNull ContentEmptyView mContentEmptyView, @NonNull Group mGroupClue,
      @NonNull RecyclerView mRvClueProfile, @NonNull RecyclerView mRvClueRound) {
    this.rootView = rootView;
    this.mClueLine = mClueLine;
    this.mContentEmptyView = mContentEmptyView;
    this.mGroupClue = mGroupClue;
    this.mRvClueProfile = mRvClueProfile;
    this.mRvClueRound = mRvClueRound;
  }

  @Override
  @NonNull
  public ContentEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_public_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicClueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with mClueLine present but mRvClueProfile absent, the reported id is
    // R.id.mRvClueProfile and mRvClueRound is never searched.
    missingId: {
      id = R.id.mClueLine;
      View mClueLine = ViewBindings.findChildViewById(rootView, id);
      if (mClueLine == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root of another type throws
      // ClassCastException even if mGroupClue or the lists are also missing.
      ContentEmptyView contentEmptyView = (ContentEmptyView) rootView;

      id = R.id.mGroupClue;
      Group mGroupClue = ViewBindings.findChildViewById(rootView, id);
      if (mGroupClue == null) {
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

      // The same root reference is passed twice, once as rootView and once as the
      // mContentEmptyView field.
      return new FragmentPublicClueBinding((ContentEmptyView) rootView, mClueLine,
          contentEmptyView, mGroupClue, mRvClueProfile, mRvClueRound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
