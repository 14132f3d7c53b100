/*
 * Wraps the item_music layout, holding its root ConstraintLayout, a libpag PAGView and a text
 * view. Instances come only from bind, reached directly or through inflate, and exist only when
 * both children are present.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

import org.libpag.PAGView;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGView mPAGMusic;

  @NonNull
  public final TextView mTvStepName;

  private ItemMusicBinding(@NonNull ConstraintLayout rootView, @NonNull PAGView mPAGMusic,
      @NonNull TextView mTvStepName) {
    this.rootView = rootView;
    this.mPAGMusic = mPAGMusic;
    this.mTvStepName = mTvStepName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root carries no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mPAGMusic;
      PAGView mPAGMusic = ViewBindings.findChildViewById(rootView, id);
      if (mPAGMusic == null) {
        break missingId;
      }

      id = R.id.mTvStepName;
      TextView mTvStepName = ViewBindings.findChildViewById(rootView, id);
      if (mTvStepName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, else
      // ClassCastException.
      return new ItemMusicBinding((ConstraintLayout) rootView, mPAGMusic, mTvStepName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a null return, is how callers learn the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
