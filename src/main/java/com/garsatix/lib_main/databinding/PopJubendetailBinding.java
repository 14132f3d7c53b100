/*
 * Binds the pop_jubendetail layout, a RelativeLayout root with a RecyclerView and a plain View.
 * inflate creates the views and passes the root to bind, which fetches rv_data then view_top and
 * throws if either is absent.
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

@SuppressWarnings("all")
public final class PopJubendetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Plain View type; any widget carrying the view_top ID is accepted.
   */
  @NonNull
  public final View viewTop;

  private PopJubendetailBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvData,
      @NonNull View viewTop) {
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
  public static PopJubendetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJubendetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view handed to bind is the layout root; attaching a view to a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_jubendetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJubendetailBinding bind(@NonNull View rootView) {
    // When rv_data is missing the method breaks before looking for view_top, so only rv_data is
    // reported even if both are absent.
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new PopJubendetailBinding((RelativeLayout) rootView, rvData, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
