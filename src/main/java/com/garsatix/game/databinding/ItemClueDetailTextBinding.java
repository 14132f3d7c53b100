/*
 * Wraps the views of the item_clue_detail_text layout in one object with a final, typed field for
 * each of its eleven required children. Both inflate overloads end in bind, and a caller can also
 * pass an already inflated root to bind directly. bind resolves the ids one after another and
 * calls the private constructor only when every one is found, so an instance never holds a null
 * view. The first absent child stops binding with a NullPointerException that carries that child's
 * resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.DrawableTextView;

public final class ItemClueDetailTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mItemIvClue;

  @NonNull
  public final ImageFilterView mIvRecycled;

  @NonNull
  public final NestedScrollView mSvClueContent;

  @NonNull
  public final NestedScrollView mSvImgClueContent;

  @NonNull
  public final TextView mTvClueContent;

  @NonNull
  public final TextView mTvClueName;

  @NonNull
  public final TextView mTvImgClueContent;

  @NonNull
  public final TextView mTvImgClueName;

  @NonNull
  public final DrawableTextView mTvRecycled;

  @NonNull
  public final ImageFilterView mTvTextClueImgBg;

  @NonNull
  public final View mWhiteStroke;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument;
   * it only stores the references and does no further lookups.
   */
  private ItemClueDetailTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mItemIvClue, @NonNull ImageFilterView mIvRecycled,
      @NonNull NestedScrollView mSvClueContent, @NonNull NestedScrollView mSvImgClueContent,
      @NonNull TextView mTvClueContent, @NonNull TextView mTvClueName,
      @NonNull TextView mTvImgClueContent, @NonNull TextView mTvImgClueName,
      @NonNull DrawableTextView mTvRecycled, @NonNull ImageFilterView mTvTextClueImgBg,
      @NonNull View mWhiteStroke) {
    this.rootView = rootView;
    this.mItemIvClue = mItemIvClue;
    this.mIvRecycled = mIvRecycled;
    this.mSvClueContent = mSvClueContent;
    this.mSvImgClueContent = mSvImgClueContent;
    this.mTvClueContent = mTvClueContent;
    this.mTvClueName = mTvClueName;
    this.mTvImgClueContent = mTvImgClueContent;
    this.mTvImgClueName = mTvImgClueName;
    this.mTvRecycled = mTvRecycled;
    this.mTvTextClueImgBg = mTvTextClueImgBg;
    this.mWhiteStroke = mWhiteStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are generated for the root and nothing is
    // attached; the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attachToRoot
    // stays false so that inflate returns the layout's own root rather than parent, which is the
    // view bind has to receive.
    View root = inflater.inflate(R.layout.item_clue_detail_text, parent, false);
    if (attachToParent) {
      // Attaches only after inflation; a true attachToParent needs a non-null parent, because
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueDetailTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Ids are checked in field order, so if both mTvClueName and mWhiteStroke are absent, id
      // ends as R.id.mTvClueName and only that name is reported.
      id = R.id.mItemIvClue;
      ShapeableImageView mItemIvClue = ViewBindings.findChildViewById(rootView, id);
      if (mItemIvClue == null) {
        break missingId;
      }

      id = R.id.mIvRecycled;
      ImageFilterView mIvRecycled = ViewBindings.findChildViewById(rootView, id);
      if (mIvRecycled == null) {
        break missingId;
      }

      id = R.id.mSvClueContent;
      NestedScrollView mSvClueContent = ViewBindings.findChildViewById(rootView, id);
      if (mSvClueContent == null) {
        break missingId;
      }

      id = R.id.mSvImgClueContent;
      NestedScrollView mSvImgClueContent = ViewBindings.findChildViewById(rootView, id);
      if (mSvImgClueContent == null) {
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

      id = R.id.mTvRecycled;
      DrawableTextView mTvRecycled = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecycled == null) {
        break missingId;
      }

      id = R.id.mTvTextClueImgBg;
      ImageFilterView mTvTextClueImgBg = ViewBindings.findChildViewById(rootView, id);
      if (mTvTextClueImgBg == null) {
        break missingId;
      }

      id = R.id.mWhiteStroke;
      View mWhiteStroke = ViewBindings.findChildViewById(rootView, id);
      if (mWhiteStroke == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemClueDetailTextBinding((ConstraintLayout) rootView, mItemIvClue, mIvRecycled,
          mSvClueContent, mSvImgClueContent, mTvClueContent, mTvClueName, mTvImgClueContent,
          mTvImgClueName, mTvRecycled, mTvTextClueImgBg, mWhiteStroke);
    }
    // Runs only after a break, with id still holding the first missing child; getResourceName
    // turns it into a package:type/entry string, for example one ending in id/mIvRecycled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
