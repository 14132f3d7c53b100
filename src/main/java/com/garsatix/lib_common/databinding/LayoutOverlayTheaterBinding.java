/*
 * Inflates layout_overlay_theater into a required parent and binds its two ShapeableImageViews,
 * mIvTheaterOne and mIvTheaterTwo. inflate attaches to parent and then binds parent itself, so
 * getRoot returns that container. bind can also be called directly on a view whose descendants
 * carry both IDs.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.lib_common.R;

import java.util.Objects;

public final class LayoutOverlayTheaterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView mIvTheaterOne;

  @NonNull
  public final ShapeableImageView mIvTheaterTwo;

  private LayoutOverlayTheaterBinding(@NonNull View rootView,
      @NonNull ShapeableImageView mIvTheaterOne, @NonNull ShapeableImageView mIvTheaterTwo) {
    this.rootView = rootView;
    this.mIvTheaterOne = mIvTheaterOne;
    this.mIvTheaterTwo = mIvTheaterTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Passing parent as root attaches the inflated views to it. The returned view is ignored
    // because parent is what gets bound.
    inflater.inflate(R.layout.layout_overlay_theater, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOverlayTheaterBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If mIvTheaterOne is missing, the block breaks before
    // mIvTheaterTwo is tried, and the message names mIvTheaterOne.
    int id;
    missingId: {
      id = R.id.mIvTheaterOne;
      ShapeableImageView mIvTheaterOne = ViewBindings.findChildViewById(rootView, id);
      if (mIvTheaterOne == null) {
        break missingId;
      }

      id = R.id.mIvTheaterTwo;
      ShapeableImageView mIvTheaterTwo = ViewBindings.findChildViewById(rootView, id);
      if (mIvTheaterTwo == null) {
        break missingId;
      }

      return new LayoutOverlayTheaterBinding(rootView, mIvTheaterOne, mIvTheaterTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
