/*
 * Binds the item_chapter layout. bind assigns the root ConstraintLayout itself to mConstraint and
 * looks up only a TextView and two ImageViews by id. inflate builds the tree from the layout
 * resource and passes the root to bind. The first missing id raises NullPointerException with its
 * resource name.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ItemChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so this field and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout mConstraint;

  @NonNull
  public final TextView mItemTvChapter;

  @NonNull
  public final ImageView mIvReadState;

  @NonNull
  public final ImageView mIvSelected;

  private ItemChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraint, @NonNull TextView mItemTvChapter,
      @NonNull ImageView mIvReadState, @NonNull ImageView mIvSelected) {
    this.rootView = rootView;
    this.mConstraint = mConstraint;
    this.mItemTvChapter = mItemTvChapter;
    this.mIvReadState = mIvReadState;
    this.mIvSelected = mIvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read only after a break. The root assignment needs no id
    // because it involves no search, though it throws ClassCastException if the root is not a
    // ConstraintLayout.
    int id;
    missingId: {
      ConstraintLayout mConstraint = (ConstraintLayout) rootView;

      id = R.id.mItemTvChapter;
      TextView mItemTvChapter = ViewBindings.findChildViewById(rootView, id);
      if (mItemTvChapter == null) {
        break missingId;
      }

      id = R.id.mIvReadState;
      ImageView mIvReadState = ViewBindings.findChildViewById(rootView, id);
      if (mIvReadState == null) {
        break missingId;
      }

      id = R.id.mIvSelected;
      ImageView mIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelected == null) {
        break missingId;
      }

      return new ItemChapterBinding((ConstraintLayout) rootView, mConstraint, mItemTvChapter,
          mIvReadState, mIvSelected);
    }
    // If mIvReadState is absent, id is R.id.mIvReadState and the message ends with
    // com.garsatix.game:id/mIvReadState. mIvSelected is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
