/*
 * Gives typed access to the four views of the R.layout.activity_localhot layout: a Banner, a
 * CommonTitleView, a RecyclerView and a SmartRefreshLayout. Unlike several other layouts in this
 * package, its root is a RelativeLayout. inflate builds the tree and passes it to bind, which
 * looks up every view by id and constructs the binding only if all are present.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityLocalhotBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CommonTitleView mCommonTitleView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  /**
   * Stores references that bind has already checked.
   */
  private ActivityLocalhotBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull CommonTitleView mCommonTitleView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartrefresh) {
    this.rootView = rootView;
    this.banner = banner;
    this.mCommonTitleView = mCommonTitleView;
    this.rvList = rvList;
    this.smartrefresh = smartrefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalhotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalhotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout parameters without attaching, so the returned view is the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.activity_localhot, parent, false);
    if (attachToParent) {
      // When attachToParent is true a null parent causes a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalhotBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Order of lookup is banner, mCommonTitleView, rv_list, smartrefresh. If rv_list is absent,
      // id stays at R.id.rv_list and smartrefresh is not searched.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.mCommonTitleView;
      CommonTitleView mCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTitleView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ActivityLocalhotBinding((RelativeLayout) rootView, banner, mCommonTitleView,
          rvList, smartrefresh);
    }
    // Reports the failing view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
