/*
 * Inflates layout_common_menu_item into a required parent and binds four views from it: an
 * ImageView mIvArrow, a plain View mLine, and the TextViews mTvContent and mTvInfo. The layout is
 * added straight into parent, and parent is what bind receives. getRoot therefore hands back the
 * caller's container.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.R;

import java.util.Objects;

public final class LayoutCommonMenuItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mIvArrow;

  /**
   * Typed only as View, so a widget of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvInfo;

  private LayoutCommonMenuItemBinding(@NonNull View rootView, @NonNull ImageView mIvArrow,
      @NonNull View mLine, @NonNull TextView mTvContent, @NonNull TextView mTvInfo) {
    this.rootView = rootView;
    this.mIvArrow = mIvArrow;
    this.mLine = mLine;
    this.mTvContent = mTvContent;
    this.mTvInfo = mTvInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate overload attaches the layout's views to parent. That is
    // why parent, not the return value, is bound next.
    inflater.inflate(R.layout.layout_common_menu_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCommonMenuItemBinding bind(@NonNull View rootView) {
    // Lookups run in the order mIvArrow, mLine, mTvContent, mTvInfo. If mLine is absent, id still
    // holds its value at the break, and the message names mLine even when later views are missing
    // too.
    int id;
    missingId: {
      id = R.id.mIvArrow;
      ImageView mIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIvArrow == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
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

      return new LayoutCommonMenuItemBinding(rootView, mIvArrow, mLine, mTvContent, mTvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
