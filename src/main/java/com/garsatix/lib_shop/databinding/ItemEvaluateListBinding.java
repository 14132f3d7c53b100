/*
 * Wraps one inflated item_evaluate_list layout and exposes its avatar, rating bar and three text
 * views as typed, non-null fields. Callers get an instance from inflate, which inflates the layout
 * and hands the root to bind, or by calling bind on an existing view. bind resolves every child
 * before the private constructor runs, so a constructed binding never holds a null field.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.SimpleRatingBar;
import com.garsatix.lib_shop.R;

public final class ItemEvaluateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView mIvAvatar;

  @NonNull
  public final SimpleRatingBar mRatingBar;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvInfo;

  @NonNull
  public final TextView mTvName;

  private ItemEvaluateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView mIvAvatar, @NonNull SimpleRatingBar mRatingBar,
      @NonNull TextView mTvContent, @NonNull TextView mTvInfo, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvAvatar = mIvAvatar;
    this.mRatingBar = mRatingBar;
    this.mTvContent = mTvContent;
    this.mTvInfo = mTvInfo;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root is
    // neither attached nor given parent-derived params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root and not the parent.
    // The parent only supplies layout params, and attaching happens through addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_evaluate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mIvAvatar;
      // findChildViewById returns null when no child carries the id. id is assigned before each
      // lookup, so after a break it names the view that was missing.
      ImageFilterView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mRatingBar;
      SimpleRatingBar mRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (mRatingBar == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvInfo;
      TextView mTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvInfo == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      return new ItemEvaluateListBinding((ConstraintLayout) rootView, mIvAvatar, mRatingBar,
          mTvContent, mTvInfo, mTvName);
    }
    // This line is reached only through a break, so id holds the first id, in the order checked
    // above, that had no matching view. For example, a layout lacking mRatingBar yields a message
    // ending in a name such as <package>:id/mRatingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
