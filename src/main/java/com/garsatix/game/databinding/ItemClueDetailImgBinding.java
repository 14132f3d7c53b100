/*
 * Binds the item_clue_detail_img layout: a ConstraintLayout root holding a PhotoView, an
 * ImageFilterView and a DrawableTextView. Both inflate overloads build the tree and pass the root
 * to bind. bind finds the three views by id in that order, stores them in final fields, and throws
 * on the first one absent.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.DrawableTextView;
import com.luck.picture.lib.photoview.PhotoView;

public final class ItemClueDetailImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as PhotoView, so the view with this id must be a PhotoView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PhotoView mItemIvClue;

  @NonNull
  public final ImageFilterView mIvRecycled;

  @NonNull
  public final DrawableTextView mTvRecycled;

  private ItemClueDetailImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView mItemIvClue, @NonNull ImageFilterView mIvRecycled,
      @NonNull DrawableTextView mTvRecycled) {
    this.rootView = rootView;
    this.mItemIvClue = mItemIvClue;
    this.mIvRecycled = mIvRecycled;
    this.mTvRecycled = mTvRecycled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clue_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueDetailImgBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Every check assigns id before searching, so the throw after the block always reports the
    // view whose search failed.
    missingId: {
      id = R.id.mItemIvClue;
      PhotoView mItemIvClue = ViewBindings.findChildViewById(rootView, id);
      if (mItemIvClue == null) {
        break missingId;
      }

      id = R.id.mIvRecycled;
      ImageFilterView mIvRecycled = ViewBindings.findChildViewById(rootView, id);
      if (mIvRecycled == null) {
        break missingId;
      }

      id = R.id.mTvRecycled;
      DrawableTextView mTvRecycled = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecycled == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. Another root type fails here even after
      // all three children were found.
      return new ItemClueDetailImgBinding((ConstraintLayout) rootView, mItemIvClue, mIvRecycled,
          mTvRecycled);
    }
    // If only mIvRecycled is missing, id is R.id.mIvRecycled and the message names
    // com.garsatix.game:id/mIvRecycled. mTvRecycled is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
