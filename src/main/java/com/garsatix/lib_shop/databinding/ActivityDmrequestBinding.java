/*
 * Binds the activity_dmrequest layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up four child views by id and stores them with the root in a
 * new instance that never changes. Callers use getRoot as the screen content and reach the child
 * views through public final fields. bind also works on a tree inflated elsewhere. It throws an
 * exception naming the first required id it cannot find.
 */
package com.garsatix.lib_shop.databinding;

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
import com.garsatix.lib_common.widget.view.ContentEmptyView;
import com.garsatix.lib_shop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and is set only by the private constructor, which only bind calls after all
 * four lookups succeed, so no instance can hold a missing view.
 */
public final class ActivityDmrequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentEmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonTitleView titleBar;

  private ActivityDmrequestBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentEmptyView emptyView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull RecyclerView rvList, @NonNull CommonTitleView titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDmrequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters for the
   * root; the root is then added by hand when attachToParent is true, which requires a non-null
   * parent because addView is called on it.
   */
  @NonNull
  public static ActivityDmrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dmrequest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDmrequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.empty_view;
      ContentEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException even after every lookup has succeeded.
      return new ActivityDmrequestBinding((RelativeLayout) rootView, emptyView,
          mSmartRefreshLayout, rvList, titleBar);
    }
    // Reached only after a lookup returned null, with id still holding that view's id, so only the
    // first missing view in lookup order is named; if rv_list and title_bar were both absent, the
    // message names rv_list alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
