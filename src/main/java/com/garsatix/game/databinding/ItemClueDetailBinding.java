/*
 * Binds the item_clue_detail layout: its root ConstraintLayout, two ConstraintLayout Groups, a
 * ShapeablePhotoView, six TextViews and an ImageFilterView. Either inflate overload inflates the
 * layout and passes the root to bind, which finds the ten views by id in declaration order. A
 * binding is built through the private constructor only when all ten are found. Otherwise bind
 * throws a NullPointerException carrying the resource name of the first id that was absent.
 * Callers that already hold an inflated root can call bind directly.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.ShapeablePhotoView;

public final class ItemClueDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper that applies its visibility to every view it references,
   * so toggling this one shows or hides a whole set at once.
   */
  @NonNull
  public final Group mGroupHasImg;

  /**
   * Like mGroupHasImg, this is a helper rather than a parent; the views it covers are listed in
   * the layout, not in this class.
   */
  @NonNull
  public final Group mGroupNoImg;

  @NonNull
  public final ShapeablePhotoView mItemIvClue;

  @NonNull
  public final TextView mTvClueContent;

  @NonNull
  public final TextView mTvClueName;

  @NonNull
  public final TextView mTvCluePlace;

  @NonNull
  public final TextView mTvImgClueContent;

  @NonNull
  public final TextView mTvImgClueName;

  @NonNull
  public final TextView mTvImgCluePlace;

  @NonNull
  public final ImageFilterView mTvTextClueImgBg;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private ItemClueDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Group mGroupHasImg,
      @NonNull Group mGroupNoImg, @NonNull ShapeablePhotoView mItemIvClue,
      @NonNull TextView mTvClueContent, @NonNull TextView mTvClueName,
      @NonNull TextView mTvCluePlace, @NonNull TextView mTvImgClueContent,
      @NonNull TextView mTvImgClueName, @NonNull TextView mTvImgCluePlace,
      @NonNull ImageFilterView mTvTextClueImgBg) {
    this.rootView = rootView;
    this.mGroupHasImg = mGroupHasImg;
    this.mGroupNoImg = mGroupNoImg;
    this.mItemIvClue = mItemIvClue;
    this.mTvClueContent = mTvClueContent;
    this.mTvClueName = mTvClueName;
    this.mTvCluePlace = mTvCluePlace;
    this.mTvImgClueContent = mTvImgClueContent;
    this.mTvImgClueName = mTvImgClueName;
    this.mTvImgCluePlace = mTvImgCluePlace;
    this.mTvTextClueImgBg = mTvTextClueImgBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout parameters match parent. Attaching
    // is left to addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_clue_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup to fail decides the reported id, so with both groups missing the message
      // names mGroupHasImg.
      id = R.id.mGroupHasImg;
      Group mGroupHasImg = ViewBindings.findChildViewById(rootView, id);
      if (mGroupHasImg == null) {
        break missingId;
      }

      id = R.id.mGroupNoImg;
      Group mGroupNoImg = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNoImg == null) {
        break missingId;
      }

      id = R.id.mItemIvClue;
      ShapeablePhotoView mItemIvClue = ViewBindings.findChildViewById(rootView, id);
      if (mItemIvClue == null) {
        break missingId;
      }

      id = R.id.mTvClueContent;
      TextView mTvClueContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueContent == null) {
        break missingId;
      }

      id = R.id.mTvClueName;
      TextView mTvClueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueName == null) {
        break missingId;
      }

      id = R.id.mTvCluePlace;
      TextView mTvCluePlace = ViewBindings.findChildViewById(rootView, id);
      if (mTvCluePlace == null) {
        break missingId;
      }

      id = R.id.mTvImgClueContent;
      TextView mTvImgClueContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvImgClueContent == null) {
        break missingId;
      }

      id = R.id.mTvImgClueName;
      TextView mTvImgClueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvImgClueName == null) {
        break missingId;
      }

      id = R.id.mTvImgCluePlace;
      TextView mTvImgCluePlace = ViewBindings.findChildViewById(rootView, id);
      if (mTvImgCluePlace == null) {
        break missingId;
      }

      id = R.id.mTvTextClueImgBg;
      ImageFilterView mTvTextClueImgBg = ViewBindings.findChildViewById(rootView, id);
      if (mTvTextClueImgBg == null) {
        break missingId;
      }

      // Only reached with all ten views found; the root is cast here, so it must be a
      // ConstraintLayout.
      return new ItemClueDetailBinding((ConstraintLayout) rootView, mGroupHasImg, mGroupNoImg,
          mItemIvClue, mTvClueContent, mTvClueName, mTvCluePlace, mTvImgClueContent, mTvImgClueName,
          mTvImgCluePlace, mTvTextClueImgBg);
    }
    // id holds the lookup that broke out of the block, and getResourceName turns it into a
    // readable name such as package:id/mTvClueName if that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
