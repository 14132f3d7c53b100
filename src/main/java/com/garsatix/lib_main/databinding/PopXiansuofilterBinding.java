/*
 * Wraps a layout rooted in a RelativeLayout and exposes its RecyclerView and a plain View. inflate
 * builds the tree and passes the root to bind. bind looks up rv_data, then view_top, and either
 * returns the holder or throws, naming the first missing id.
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

import com.garsatix.lib_main.R;

public final class PopXiansuofilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Typed only as View, so any widget class under view_top satisfies bind.
   */
  @NonNull
  public final View viewTop;

  private PopXiansuofilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvData, @NonNull View viewTop) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopXiansuofilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopXiansuofilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.pop_xiansuofilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopXiansuofilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the cast requires a RelativeLayout root.
      return new PopXiansuofilterBinding((RelativeLayout) rootView, rvData, viewTop);
    }
    // If rv_data is missing, view_top is never looked up and the message names rv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
