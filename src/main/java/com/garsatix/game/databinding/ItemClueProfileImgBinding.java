/*
 * Binds the item_clue_profile_img layout to an object that exposes its nine required children as
 * final fields. Both inflate overloads create the layout and pass its root to bind, and bind can
 * also wrap a root inflated elsewhere. Lookups run in field order and stop at the first absent id,
 * which is reported through a NullPointerException. Otherwise the private constructor stores every
 * view together with the root.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.game.R;

public final class ItemClueProfileImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers reach only View methods on it without a cast.
   */
  @NonNull
  public final View mItemClueDot;

  @NonNull
  public final ImageFilterView mIvClueBg;

  @NonNull
  public final ImageView mIvClueCover;

  @NonNull
  public final ShapeableImageView mIvClueImg;

  @NonNull
  public final ImageView mIvSelect;

  @NonNull
  public final ImageView mIvSentFlag;

  @NonNull
  public final TextView mTvClueExplain;

  @NonNull
  public final TextView mTvClueName;

  @NonNull
  public final TextView mTvClueStatus;

  /**
   * Only bind calls this, after checking every argument, so all fields stay non-null for the life
   * of the binding.
   */
  private ItemClueProfileImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mItemClueDot, @NonNull ImageFilterView mIvClueBg,
      @NonNull ImageView mIvClueCover, @NonNull ShapeableImageView mIvClueImg,
      @NonNull ImageView mIvSelect, @NonNull ImageView mIvSentFlag,
      @NonNull TextView mTvClueExplain, @NonNull TextView mTvClueName,
      @NonNull TextView mTvClueStatus) {
    this.rootView = rootView;
    this.mItemClueDot = mItemClueDot;
    this.mIvClueBg = mIvClueBg;
    this.mIvClueCover = mIvClueCover;
    this.mIvClueImg = mIvClueImg;
    this.mIvSelect = mIvSelect;
    this.mIvSentFlag = mIvSentFlag;
    this.mTvClueExplain = mTvClueExplain;
    this.mTvClueName = mTvClueName;
    this.mTvClueStatus = mTvClueStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueProfileImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueProfileImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the view that comes back is the layout root
    // that bind casts, not the parent.
    View root = inflater.inflate(R.layout.item_clue_profile_img, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueProfileImgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // With mItemClueDot and mIvClueBg present but mIvClueCover missing, the block breaks after
      // the third lookup with id equal to R.id.mIvClueCover, and mIvClueImg and the later ids are
      // never searched.
      id = R.id.mItemClueDot;
      View mItemClueDot = ViewBindings.findChildViewById(rootView, id);
      if (mItemClueDot == null) {
        break missingId;
      }

      id = R.id.mIvClueBg;
      ImageFilterView mIvClueBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvClueBg == null) {
        break missingId;
      }

      id = R.id.mIvClueCover;
      ImageView mIvClueCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvClueCover == null) {
        break missingId;
      }

      id = R.id.mIvClueImg;
      ShapeableImageView mIvClueImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvClueImg == null) {
        break missingId;
      }

      id = R.id.mIvSelect;
      ImageView mIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelect == null) {
        break missingId;
      }

      id = R.id.mIvSentFlag;
      ImageView mIvSentFlag = ViewBindings.findChildViewById(rootView, id);
      if (mIvSentFlag == null) {
        break missingId;
      }

      id = R.id.mTvClueExplain;
      TextView mTvClueExplain = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueExplain == null) {
        break missingId;
      }

      id = R.id.mTvClueName;
      TextView mTvClueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueName == null) {
        break missingId;
      }

      id = R.id.mTvClueStatus;
      TextView mTvClueStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueStatus == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though every
      // child was found.
      return new ItemClueProfileImgBinding((ConstraintLayout) rootView, mItemClueDot, mIvClueBg,
          mIvClueCover, mIvClueImg, mIvSelect, mIvSentFlag, mTvClueExplain, mTvClueName,
          mTvClueStatus);
    }
    // For the case above, the name that getResourceName returns ends in id/mIvClueCover and is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
