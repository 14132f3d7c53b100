/*
 * Wraps the item_hidden_clue layout, holding its root FrameLayout, a ShapeableImageView and an
 * ImageView. Both inflate overloads delegate to bind, which resolves the two ids in order and
 * either returns a fully filled holder or throws.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.game.R;

public final class ItemHiddenClueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView mItemIvHiddenClue;

  @NonNull
  public final ImageView mItemIvHiddenClueClose;

  private ItemHiddenClueBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView mItemIvHiddenClue,
      @NonNull ImageView mItemIvHiddenClueClose) {
    this.rootView = rootView;
    this.mItemIvHiddenClue = mItemIvHiddenClue;
    this.mItemIvHiddenClueClose = mItemIvHiddenClueClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHiddenClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHiddenClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hidden_clue, parent, false);
    // Adding happens only after inflation with attachToRoot false, so bind below still receives
    // the item root; a true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHiddenClueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mItemIvHiddenClue;
      ShapeableImageView mItemIvHiddenClue = ViewBindings.findChildViewById(rootView, id);
      if (mItemIvHiddenClue == null) {
        break missingId;
      }

      id = R.id.mItemIvHiddenClueClose;
      ImageView mItemIvHiddenClueClose = ViewBindings.findChildViewById(rootView, id);
      if (mItemIvHiddenClueClose == null) {
        break missingId;
      }

      // Both lookups passed; a root that is not a FrameLayout makes this cast throw
      // ClassCastException.
      return new ItemHiddenClueBinding((FrameLayout) rootView, mItemIvHiddenClue,
          mItemIvHiddenClueClose);
    }
    // For example, if mItemIvHiddenClue is found but mItemIvHiddenClueClose is not, id holds
    // mItemIvHiddenClueClose and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
