/*
 * Binds the item_search_clue layout, whose root is a LinearLayout holding a ShapeableImageView and
 * two TextViews for place and search text. inflate inflates the layout, adds it to the given
 * parent if asked, and returns the result of bind. bind searches for the three children by id. It
 * either returns a binding holding them or throws a NullPointerException with the resource name of
 * the first missing id. The fields are final, so one binding always refers to the same view tree.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.game.R;

public final class ItemSearchClueBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView mItemSearchClueIv;

  @NonNull
  public final TextView mItemSearchClueTvPlace;

  @NonNull
  public final TextView mItemSearchClueTvSearch;

  private ItemSearchClueBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView mItemSearchClueIv,
      @NonNull TextView mItemSearchClueTvPlace, @NonNull TextView mItemSearchClueTvSearch) {
    this.rootView = rootView;
    this.mItemSearchClueIv = mItemSearchClueIv;
    this.mItemSearchClueTvPlace = mItemSearchClueTvPlace;
    this.mItemSearchClueTvSearch = mItemSearchClueTvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchClueBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump to the shared error code below, with id set
    // to the view just tried. On success the method leaves through the return inside the block.
    missingId: {
      id = R.id.mItemSearchClueIv;
      ShapeableImageView mItemSearchClueIv = ViewBindings.findChildViewById(rootView, id);
      if (mItemSearchClueIv == null) {
        break missingId;
      }

      id = R.id.mItemSearchClueTvPlace;
      TextView mItemSearchClueTvPlace = ViewBindings.findChildViewById(rootView, id);
      if (mItemSearchClueTvPlace == null) {
        break missingId;
      }

      id = R.id.mItemSearchClueTvSearch;
      TextView mItemSearchClueTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mItemSearchClueTvSearch == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException here.
      return new ItemSearchClueBinding((LinearLayout) rootView, mItemSearchClueIv,
          mItemSearchClueTvPlace, mItemSearchClueTvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
