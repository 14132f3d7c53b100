/*
 * Inflates layout_common_title into a required parent and exposes two ImageViews, ivShare and
 * mIvLeft, and two TextViews, mTvConfirm and mTvTitle. inflate attaches the layout to parent and
 * binds parent, so the binding's root is the caller's container. bind can also be used on its own
 * with a view that already contains these children.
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

public final class LayoutCommonTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The field name differs from its ID, iv_share, which is the name the lookup and any error
   * message use.
   */
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView mIvLeft;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvTitle;

  private LayoutCommonTitleBinding(@NonNull View rootView, @NonNull ImageView ivShare,
      @NonNull ImageView mIvLeft, @NonNull TextView mTvConfirm, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.mIvLeft = mIvLeft;
    this.mTvConfirm = mTvConfirm;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message parent, instead of failing later inside the
    // inflater or bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_common_title, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCommonTitleBinding bind(@NonNull View rootView) {
    // All four IDs are required. The first one not found among rootView's descendants triggers the
    // NullPointerException below, carrying its resource name.
    int id;
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.mIvLeft;
      ImageView mIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeft == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new LayoutCommonTitleBinding(rootView, ivShare, mIvLeft, mTvConfirm, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
