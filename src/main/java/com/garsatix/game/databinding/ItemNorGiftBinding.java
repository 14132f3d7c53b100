/*
 * Wraps the item_nor_gift layout, holding its root FrameLayout and five children: an image, two
 * text views, a LinearLayout and a ZoomFrameLayout. Inflation and binding share one path, bind,
 * which checks the five ids in declaration order and throws for the first missing one, so every
 * public field of a returned holder is non-null.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.ZoomFrameLayout;

public final class ItemNorGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvGift;

  @NonNull
  public final TextView mIvName;

  @NonNull
  public final TextView mIvPrice;

  @NonNull
  public final LinearLayout mLLGift;

  @NonNull
  public final ZoomFrameLayout mZoomLayout;

  private ItemNorGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvGift,
      @NonNull TextView mIvName, @NonNull TextView mIvPrice, @NonNull LinearLayout mLLGift,
      @NonNull ZoomFrameLayout mZoomLayout) {
    this.rootView = rootView;
    this.mIvGift = mIvGift;
    this.mIvName = mIvName;
    this.mIvPrice = mIvPrice;
    this.mLLGift = mLLGift;
    this.mZoomLayout = mZoomLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNorGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNorGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params at this point; adding is a separate step so the returned
    // value is the item root, not the parent.
    View root = inflater.inflate(R.layout.item_nor_gift, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNorGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mIvGift;
      ImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mIvName;
      TextView mIvName = ViewBindings.findChildViewById(rootView, id);
      if (mIvName == null) {
        break missingId;
      }

      id = R.id.mIvPrice;
      TextView mIvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mIvPrice == null) {
        break missingId;
      }

      id = R.id.mLLGift;
      LinearLayout mLLGift = ViewBindings.findChildViewById(rootView, id);
      if (mLLGift == null) {
        break missingId;
      }

      id = R.id.mZoomLayout;
      // If this last lookup fails, id is mZoomLayout and the four views already found are
      // discarded.
      ZoomFrameLayout mZoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mZoomLayout == null) {
        break missingId;
      }

      // ClassCastException here means bind was given a root that is not a FrameLayout.
      return new ItemNorGiftBinding((FrameLayout) rootView, mIvGift, mIvName, mIvPrice, mLLGift,
          mZoomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name returned by getResourceName for the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
