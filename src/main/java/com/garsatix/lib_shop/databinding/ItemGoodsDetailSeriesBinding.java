/*
 * Binds the item_goods_detail_series layout to typed fields for its five required children: a
 * ConstraintLayout Group, a RecyclerView, a spacer View and two TextViews. Every inflation path
 * ends in bind, which looks up each child by id in a fixed order and throws on the first one
 * missing, naming its resource. When all are present it returns one instance whose fields never
 * change.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_shop.R;

public final class ItemGoodsDetailSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility also applies to the views it references in
   * the layout.
   */
  @NonNull
  public final Group mGroupSeries;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final View mSpaceSeries;

  @NonNull
  public final TextView mTvSameSeries;

  @NonNull
  public final TextView mTvWorkLikeSeries;

  /**
   * Private, and called only by bind after every lookup has succeeded.
   */
  private ItemGoodsDetailSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group mGroupSeries, @NonNull RecyclerView mRecyclerView,
      @NonNull View mSpaceSeries, @NonNull TextView mTvSameSeries,
      @NonNull TextView mTvWorkLikeSeries) {
    this.rootView = rootView;
    this.mGroupSeries = mGroupSeries;
    this.mRecyclerView = mRecyclerView;
    this.mSpaceSeries = mSpaceSeries;
    this.mTvSameSeries = mTvSameSeries;
    this.mTvWorkLikeSeries = mTvWorkLikeSeries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. Attaching happens below, so the new root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_goods_detail_series, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailSeriesBinding bind(@NonNull View rootView) {
    int id;
    // The block exits through break on the first missing view, and id then holds that view's id
    // for the message below.
    missingId: {
      id = R.id.mGroupSeries;
      Group mGroupSeries = ViewBindings.findChildViewById(rootView, id);
      if (mGroupSeries == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSpaceSeries;
      View mSpaceSeries = ViewBindings.findChildViewById(rootView, id);
      if (mSpaceSeries == null) {
        break missingId;
      }

      id = R.id.mTvSameSeries;
      TextView mTvSameSeries = ViewBindings.findChildViewById(rootView, id);
      if (mTvSameSeries == null) {
        break missingId;
      }

      id = R.id.mTvWorkLikeSeries;
      TextView mTvWorkLikeSeries = ViewBindings.findChildViewById(rootView, id);
      if (mTvWorkLikeSeries == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; a root of any other type throws
      // ClassCastException.
      return new ItemGoodsDetailSeriesBinding((ConstraintLayout) rootView, mGroupSeries,
          mRecyclerView, mSpaceSeries, mTvSameSeries, mTvWorkLikeSeries);
    }
    // getResourceName gives a readable name for the missing id in place of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
