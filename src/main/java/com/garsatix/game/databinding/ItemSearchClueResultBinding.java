/*
 * Binds the item_search_clue_result layout, giving direct access to a clue image and four
 * TextViews for content, name, tip and a hide label, all under a ConstraintLayout root. inflate
 * builds the view tree and passes its root to bind; bind can also be used alone on a root inflated
 * elsewhere. bind resolves the five ids one after another. It returns a binding only when all five
 * are present; otherwise it throws, naming the first missing one. Each field is final and set once
 * in the private constructor.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.game.R;

public final class ItemSearchClueResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mItemIvClue;

  @NonNull
  public final TextView mItemTvClueContent;

  @NonNull
  public final TextView mItemTvClueName;

  @NonNull
  public final TextView mItemTvClueTip;

  @NonNull
  public final TextView mItemTvHide;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemSearchClueResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mItemIvClue, @NonNull TextView mItemTvClueContent,
      @NonNull TextView mItemTvClueName, @NonNull TextView mItemTvClueTip,
      @NonNull TextView mItemTvHide) {
    this.rootView = rootView;
    this.mItemIvClue = mItemIvClue;
    this.mItemTvClueContent = mItemTvClueContent;
    this.mItemTvClueName = mItemTvClueName;
    this.mItemTvClueTip = mItemTvClueTip;
    this.mItemTvHide = mItemTvHide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchClueResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchClueResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_clue_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is image, content, name, tip, hide. When several views are absent, only the
   * earliest in this order is reported; for example, missing tip and hide yields an error naming
   * mItemTvClueTip.
   */
  @NonNull
  public static ItemSearchClueResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.mItemIvClue;
      ShapeableImageView mItemIvClue = ViewBindings.findChildViewById(rootView, id);
      if (mItemIvClue == null) {
        break missingId;
      }

      id = R.id.mItemTvClueContent;
      TextView mItemTvClueContent = ViewBindings.findChildViewById(rootView, id);
      if (mItemTvClueContent == null) {
        break missingId;
      }

      id = R.id.mItemTvClueName;
      TextView mItemTvClueName = ViewBindings.findChildViewById(rootView, id);
      if (mItemTvClueName == null) {
        break missingId;
      }

      id = R.id.mItemTvClueTip;
      TextView mItemTvClueTip = ViewBindings.findChildViewById(rootView, id);
      if (mItemTvClueTip == null) {
        break missingId;
      }

      id = R.id.mItemTvHide;
      TextView mItemTvHide = ViewBindings.findChildViewById(rootView, id);
      if (mItemTvHide == null) {
        break missingId;
      }

      return new ItemSearchClueResultBinding((ConstraintLayout) rootView, mItemIvClue,
          mItemTvClueContent, mItemTvClueName, mItemTvClueTip, mItemTvHide);
    }
    // Runs only after a break. getResourceName needs id to be a defined resource, which holds
    // because id is set only from R.id constants in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
