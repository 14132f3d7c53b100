/*
 * Wraps the views of layout activity_category in typed public fields, among them four
 * RecyclerViews, a NestedScrollView and a SmartRefreshLayout. inflate inflates the layout and
 * hands its root to bind. bind looks up fifteen ids in a fixed order and constructs the object
 * only if every one is found; otherwise it throws, naming the first missing id. getRoot exposes
 * the top RelativeLayout.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCategoryBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; a root of any other class
   * makes bind throw ClassCastException.
   */
  private final RelativeLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivSearch;

  public final LinearLayout llEmpty;

  public final LinearLayout llTop;

  public final RelativeLayout rlCategory;

  public final RelativeLayout rlTitleBar;

  public final RecyclerView rvLevel;

  public final RecyclerView rvList;

  public final RecyclerView rvTag;

  public final RecyclerView rvTime;

  public final NestedScrollView scrollview;

  /**
   * Like the other public fields, never null once constructed, because bind rejects a null lookup
   * before reaching the constructor.
   */
  public final SmartRefreshLayout smartrefresh;

  public final TextView tvCategory;

  public final TextView tvHot;

  public final TextView tvNew;

  /**
   * Private, so every instance comes from bind with all fifteen views present.
   */
  private ActivityCategoryBinding(RelativeLayout rootView, ImageView ivBack, ImageView ivSearch,
      LinearLayout llEmpty, LinearLayout llTop, RelativeLayout rlCategory,
      RelativeLayout rlTitleBar, RecyclerView rvLevel, RecyclerView rvList, RecyclerView rvTag,
      RecyclerView rvTime, NestedScrollView scrollview, SmartRefreshLayout smartrefresh,
      TextView tvCategory, TextView tvHot, TextView tvNew) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.rlCategory = rlCategory;
    this.rlTitleBar = rlTitleBar;
    this.rvLevel = rvLevel;
    this.rvList = rvList;
    this.rvTag = rvTag;
    this.rvTime = rvTime;
    this.scrollview = scrollview;
    this.smartrefresh = smartrefresh;
    this.tvCategory = tvCategory;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  public static ActivityCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's root, not parent, and bind
    // can look up the ids beneath it.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id. Throws ClassCastException if a found
   * view has the wrong type or rootView is not a RelativeLayout.
   */
  public static ActivityCategoryBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of the checks below decides which id is reported when several are absent; with
    // rv_level and tv_new both missing, only rv_level is named.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_category;
      RelativeLayout rlCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // The assignment casts the found view to NestedScrollView, so an id bound to another class
      // fails with ClassCastException, not with the missing-view error.
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivityCategoryBinding((RelativeLayout) rootView, ivBack, ivSearch, llEmpty,
          llTop, rlCategory, rlTitleBar, rvLevel, rvList, rvTag, rvTime, scrollview, smartrefresh,
          tvCategory, tvHot, tvNew);
    }
    // getResourceName yields "package:type/entry", e.g. "com.garsatix.lib_main:id/rv_list" when
    // rv_list is the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, such as "Missing required
    // view with ID: com.garsatix.lib_main:id/rv_list".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
