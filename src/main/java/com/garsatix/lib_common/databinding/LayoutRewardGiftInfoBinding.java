/*
 * Inflates layout_reward_gift_info into a required parent and exposes six views from it: a
 * ShapeableImageView mAvatar, an ImageView mIvGift, the TextViews mTvCount, mTvGift and mTvName,
 * and a plain View mViewGiftBg. inflate adds the layout to parent and binds parent, so getRoot
 * returns the caller's container. bind looks up the six IDs in field order and builds the binding
 * only when every one is found.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.lib_common.R;

import java.util.Objects;

public final class LayoutRewardGiftInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView mAvatar;

  @NonNull
  public final ImageView mIvGift;

  @NonNull
  public final TextView mTvCount;

  @NonNull
  public final TextView mTvGift;

  @NonNull
  public final TextView mTvName;

  /**
   * Declared as plain View, so a view of any class under this ID passes the lookup.
   */
  @NonNull
  public final View mViewGiftBg;

  private LayoutRewardGiftInfoBinding(@NonNull View rootView,
      @NonNull ShapeableImageView mAvatar, @NonNull ImageView mIvGift,
      @NonNull TextView mTvCount, @NonNull TextView mTvGift, @NonNull TextView mTvName,
      @NonNull View mViewGiftBg) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mIvGift = mIvGift;
    this.mTvCount = mTvCount;
    this.mTvGift = mTvGift;
    this.mTvName = mTvName;
    this.mViewGiftBg = mViewGiftBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because the two-argument inflate attaches to parent and parent is then bound. A null
    // parent fails here with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_reward_gift_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRewardGiftInfoBinding bind(@NonNull View rootView) {
    // With six required IDs, one absent view is enough to throw. For example, if only mTvName is
    // missing, the first four lookups succeed, id is left at mTvName, and the message reports that
    // name.
    int id;
    missingId: {
      id = R.id.mAvatar;
      ShapeableImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mIvGift;
      ImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mTvCount;
      TextView mTvCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvCount == null) {
        break missingId;
      }

      id = R.id.mTvGift;
      TextView mTvGift = ViewBindings.findChildViewById(rootView, id);
      if (mTvGift == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mViewGiftBg;
      View mViewGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewGiftBg == null) {
        break missingId;
      }

      return new LayoutRewardGiftInfoBinding(rootView, mAvatar, mIvGift, mTvCount, mTvGift,
          mTvName, mViewGiftBg);
    }
    // Resolves the failing ID through the root view's Resources to its full package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
