/*
 * Gives typed access to the views of the item_beiben_clue_detail layout and its ConstraintLayout
 * root. The inflate methods build the hierarchy and pass it to bind, which finds every child by
 * ID, in field order, before calling the private constructor. The first missing child ends the
 * lookups and becomes a NullPointerException naming its ID, so no field of a returned binding is
 * null. Two of the fields are ConstraintLayout Groups, each of which applies its visibility to the
 * views it references.
 */
package com.garsatix.lib_main.databinding;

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

import com.garsatix.lib_common.widget.view.ShapeablePhotoView;
import com.garsatix.lib_main.R;

public final class ItemBeibenClueDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group applies its visibility to each view it references, so setting it shows or hides those
   * views together.
   */
  @NonNull
  public final Group mGroupHasImg;

  /**
   * Works like mGroupHasImg; both are found in the same layout, so callers can set each one
   * separately.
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
  public final TextView mTvImgClueContent;

  @NonNull
  public final TextView mTvImgClueName;

  @NonNull
  public final TextView mTvImgCluePlace;

  @NonNull
  public final ImageFilterView mTvTextClueImgBg;

  /**
   * Private, so instances exist only after bind has found all nine child views.
   */
  private ItemBeibenClueDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group mGroupHasImg, @NonNull Group mGroupNoImg,
      @NonNull ShapeablePhotoView mItemIvClue, @NonNull TextView mTvClueContent,
      @NonNull TextView mTvClueName, @NonNull TextView mTvImgClueContent,
      @NonNull TextView mTvImgClueName, @NonNull TextView mTvImgCluePlace,
      @NonNull ImageFilterView mTvTextClueImgBg) {
    this.rootView = rootView;
    this.mGroupHasImg = mGroupHasImg;
    this.mGroupNoImg = mGroupNoImg;
    this.mItemIvClue = mItemIvClue;
    this.mTvClueContent = mTvClueContent;
    this.mTvClueName = mTvClueName;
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

  /**
   * Uses a null parent and no attaching, so layout attributes on the root are not resolved against
   * any container.
   */
  @NonNull
  public static ItemBeibenClueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeibenClueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; adding the view is left to the
    // next step.
    View root = inflater.inflate(R.layout.item_beiben_clue_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws a NullPointerException.
      parent.addView(root);
    }
    // The view is attached before bind, so if bind throws it stays in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemBeibenClueDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it on the first view not found, and the
    // throw after the block names that view.
    missingId: {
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

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemBeibenClueDetailBinding((ConstraintLayout) rootView, mGroupHasImg, mGroupNoImg,
          mItemIvClue, mTvClueContent, mTvClueName, mTvImgClueContent, mTvImgClueName,
          mTvImgCluePlace, mTvTextClueImgBg);
    }
    // For example, if mItemIvClue is absent, the two Group lookups succeed, the third breaks with
    // id set to R.id.mItemIvClue, and the message ends in a name of the form
    // package:id/mItemIvClue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
