/*
 * Wraps the inflated include_shopmanager_fansgroup layout so callers reach its list and four text
 * views through typed final fields. Either inflate overload builds the view tree and passes the
 * root to bind. bind looks up each child by id and calls the private constructor only after every
 * lookup succeeds, so every field of a returned instance is non-null.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_shop.R;

public final class IncludeShopmanagerFansgroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvFansgroup;

  @NonNull
  public final TextView tvFansEmptyTitle;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvFansgroupManager;

  @NonNull
  public final TextView tvFansnumTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all five views have been
   * found.
   */
  private IncludeShopmanagerFansgroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvFansgroup, @NonNull TextView tvFansEmptyTitle,
      @NonNull TextView tvFansTitle, @NonNull TextView tvFansgroupManager,
      @NonNull TextView tvFansnumTitle) {
    this.rootView = rootView;
    this.rvFansgroup = rvFansgroup;
    this.tvFansEmptyTitle = tvFansEmptyTitle;
    this.tvFansTitle = tvFansTitle;
    this.tvFansgroupManager = tvFansgroupManager;
    this.tvFansnumTitle = tvFansnumTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShopmanagerFansgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShopmanagerFansgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout parameters
    // for the root; attaching is done by hand below. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.include_shopmanager_fansgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShopmanagerFansgroupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found. For example, if tv_fans_title is absent, the first two lookups succeed and the
    // exception names tv_fans_title.
    missingId: {
      id = R.id.rv_fansgroup;
      RecyclerView rvFansgroup = ViewBindings.findChildViewById(rootView, id);
      if (rvFansgroup == null) {
        break missingId;
      }

      id = R.id.tv_fans_empty_title;
      TextView tvFansEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFansEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_fans_title;
      TextView tvFansTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_fansgroup_manager;
      TextView tvFansgroupManager = ViewBindings.findChildViewById(rootView, id);
      if (tvFansgroupManager == null) {
        break missingId;
      }

      id = R.id.tv_fansnum_title;
      TextView tvFansnumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFansnumTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new IncludeShopmanagerFansgroupBinding((RelativeLayout) rootView, rvFansgroup,
          tvFansEmptyTitle, tvFansTitle, tvFansgroupManager, tvFansnumTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
