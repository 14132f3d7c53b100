/*
 * Binds fragment_shop, whose root is a NestedScrollView, and nests an IncludeShopTopBinding for
 * the included top section. bind first finds the include's root view and hands it to
 * IncludeShopTopBinding.bind. It then looks up the RecyclerView, the SmartRefreshLayout and the
 * top view, throwing on the first missing id. The root also serves as mNestedScrollView, so that
 * field and getRoot return the same object.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding rather than a view; its own fields reach into the included layout.
   */
  @NonNull
  public final IncludeShopTopBinding includeTop;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView rvShop;

  /**
   * A SmartRefreshLayout found inside the scrolling root rather than being the root, unlike the
   * room and profile layouts.
   */
  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final View viewTop;

  private FragmentShopBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeShopTopBinding includeTop, @NonNull NestedScrollView mNestedScrollView,
      @NonNull RecyclerView rvShop, @NonNull SmartRefreshLayout smartrefresh,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.mNestedScrollView = mNestedScrollView;
    this.rvShop = rvShop;
    this.smartrefresh = smartrefresh;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_top;
      // An include's id lands on the included layout's root view, so it is fetched as a plain View
      // and bound separately below.
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure in the nested bind surfaces before a
      // missing rv_shop, smartrefresh or view_top is reported.
      IncludeShopTopBinding binding_includeTop = IncludeShopTopBinding.bind(includeTop);

      // Casts the root rather than looking it up, so both this field and rootView refer to one
      // NestedScrollView; a different root type throws ClassCastException.
      NestedScrollView mNestedScrollView = (NestedScrollView) rootView;

      id = R.id.rv_shop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new FragmentShopBinding((NestedScrollView) rootView, binding_includeTop,
          mNestedScrollView, rvShop, smartrefresh, viewTop);
    }
    // id holds the last id tried; for example, if include_top and rv_shop resolve but smartrefresh
    // does not, the message names smartrefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
