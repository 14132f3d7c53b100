/*
 * Wraps the activity_sysnotify layout: a RelativeLayout root with a title bar, a
 * SmartRefreshLayout, a RecyclerView, and an empty-state LinearLayout and TextView. bind looks up
 * each of the five by id and returns a binding only if all exist; otherwise it throws a
 * NullPointerException naming the first missing id. The inflate overloads just load the layout and
 * feed its root to bind.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySysnotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Held with its concrete SmartRefreshLayout type so that library's own API is reachable without
   * casting.
   */
  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvEmpty;

  private ActivitySysnotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull CommonTitleView titleBar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.smartrefresh = smartrefresh;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysnotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysnotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root proper LayoutParams while leaving
    // the add to the branch below.
    View root = inflater.inflate(R.layout.activity_sysnotify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysnotifyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, which keeps it pointing at the view that failed when
    // the block is left early.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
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

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views; the cast assumes the root is
      // a RelativeLayout.
      return new ActivitySysnotifyBinding((RelativeLayout) rootView, llEmpty, rvList, smartrefresh,
          titleBar, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
