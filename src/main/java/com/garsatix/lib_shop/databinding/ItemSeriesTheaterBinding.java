/*
 * Binds item_series_theater, a ConstraintLayout root that holds a cover image, a grade icon and
 * two text views, so screens or adapters can fill them without searching the tree. The inflate
 * overloads create the view tree and delegate to bind. bind resolves the four children in
 * declaration order and either builds the binding or throws NullPointerException with the resource
 * name of the first missing child.
 */
package com.garsatix.lib_shop.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.lib_shop.R;

public final class ItemSeriesTheaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mIvCover;

  @NonNull
  public final ImageView mIvGrade;

  @NonNull
  public final TextView mTvDescribe;

  @NonNull
  public final TextView mTvName;

  private ItemSeriesTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mIvCover, @NonNull ImageView mIvGrade,
      @NonNull TextView mTvDescribe, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvCover = mIvCover;
    this.mIvGrade = mIvGrade;
    this.mTvDescribe = mTvDescribe;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent and no layout params from a container, so the caller must attach it
    // and supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_series_theater, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesTheaterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in the order mIvCover, mIvGrade, mTvDescribe, mTvName. For example, if both
    // mIvGrade and mTvName are absent, id stops at R.id.mIvGrade and only that id is reported.
    missingId: {
      id = R.id.mIvCover;
      ShapeableImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mIvGrade;
      ImageView mIvGrade = ViewBindings.findChildViewById(rootView, id);
      if (mIvGrade == null) {
        break missingId;
      }

      id = R.id.mTvDescribe;
      TextView mTvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (mTvDescribe == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, so a wrong
      // root type surfaces as ClassCastException, not as a missing-view error.
      return new ItemSeriesTheaterBinding((ConstraintLayout) rootView, mIvCover, mIvGrade,
          mTvDescribe, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
