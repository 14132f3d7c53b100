/*
 * Binds the pop_areacode layout, exposing an ImageView, a nested RelativeLayout, a RecyclerView
 * and a TextView under a RelativeLayout root. Use inflate to create and bind in one step, or bind
 * to wrap views that already exist. Either way the four children are checked before an instance is
 * built, and the first missing one is reported by name.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;

@SuppressWarnings("all")
public final class PopAreacodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A RelativeLayout child distinct from rootView; getRoot never returns it.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLianxi;

  private PopAreacodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvList, @NonNull TextView tvLianxi) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.tvLianxi = tvLianxi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAreacodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so placing getRoot() in a container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAreacodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the manual addView below, never by the inflater, so bind always
    // gets this layout's root.
    View root = inflater.inflate(R.layout.pop_areacode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAreacodeBinding bind(@NonNull View rootView) {
    // If rl_top is missing, ivClose has already been found but is discarded, id stays at
    // R.id.rl_top, and rv_list and tv_lianxi are never searched.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_lianxi;
      TextView tvLianxi = ViewBindings.findChildViewById(rootView, id);
      if (tvLianxi == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the declared type of rootView and getRoot.
      return new PopAreacodeBinding((RelativeLayout) rootView, ivClose, rlTop, rvList, tvLianxi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
