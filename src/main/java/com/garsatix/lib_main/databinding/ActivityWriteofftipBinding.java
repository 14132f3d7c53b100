/*
 * Binds the views of the activity_writeofftip layout, which has a RelativeLayout root. The
 * children are an ImageView, a LinearLayout, a title view and two TextViews. Both inflate
 * overloads inflate the layout and delegate to bind, which resolves the five children by id in
 * order and builds the binding only when every one is found. A missing id raises a
 * NullPointerException naming it, and the binding keeps no other state.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;

public final class ActivityWriteofftipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llProxy;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvWriteoff;

  @NonNull
  public final TextView tvWriteoffProxy;

  /**
   * Parameters follow alphabetical field order, and bind passes them in the same order. tvWriteoff
   * and tvWriteoffProxy share a type, so swapping them would compile and wire the wrong views.
   */
  private ActivityWriteofftipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llProxy, @NonNull CommonTitleView titleBar,
      @NonNull TextView tvWriteoff, @NonNull TextView tvWriteoffProxy) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llProxy = llProxy;
    this.titleBar = titleBar;
    this.tvWriteoff = tvWriteoff;
    this.tvWriteoffProxy = tvWriteoffProxy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityWriteofftipBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteofftipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, and the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_writeofftip, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteofftipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_proxy;
      LinearLayout llProxy = ViewBindings.findChildViewById(rootView, id);
      if (llProxy == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_writeoff;
      TextView tvWriteoff = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteoff == null) {
        break missingId;
      }

      id = R.id.tv_writeoff_proxy;
      TextView tvWriteoffProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteoffProxy == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass, so a root that is not a
      // RelativeLayout yields ClassCastException.
      return new ActivityWriteofftipBinding((RelativeLayout) rootView, ivCheck, llProxy, titleBar,
          tvWriteoff, tvWriteoffProxy);
    }
    // id is the last id tried. If iv_check and ll_proxy are found but title_bar is not, the
    // message names title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
