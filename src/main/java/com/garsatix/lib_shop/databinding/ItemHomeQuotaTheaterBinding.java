/*
 * Binds the item_home_quota_theater layout, exposing a ShapeableImageView and two TextViews under
 * a ConstraintLayout root. Inflation passes the new view to bind, which resolves the three
 * children by id. It either returns an instance with fixed fields or throws, naming the first id
 * not found.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.lib_shop.R;

public final class ItemHomeQuotaTheaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mIvCover;

  @NonNull
  public final TextView mTvCountdown;

  @NonNull
  public final TextView mTvName;

  private ItemHomeQuotaTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mIvCover, @NonNull TextView mTvCountdown,
      @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvCover = mIvCover;
    this.mTvCountdown = mTvCountdown;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeQuotaTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its layout params are not built from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeQuotaTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_quota_theater, parent, false);
    // Attaching is done separately so bind always receives the inflated root; parent must be
    // non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeQuotaTheaterBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is mIvCover, then mTvCountdown, then mTvName. If both later views are absent,
    // only mTvCountdown is reported, because the first break ends the search.
    missingId: {
      id = R.id.mIvCover;
      ShapeableImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mTvCountdown;
      TextView mTvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (mTvCountdown == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast assumes the layout root is
      // a ConstraintLayout.
      return new ItemHomeQuotaTheaterBinding((ConstraintLayout) rootView, mIvCover, mTvCountdown,
          mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
