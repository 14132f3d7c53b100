/*
 * Binds the three views of the activity_onekeycreate layout, two ImageViews and a CommonTitleView,
 * under a RelativeLayout root. inflate hands the new root to bind. bind checks iv_bg, then
 * iv_submit, then mCommonTitleView, and throws naming the first id it cannot find, so the
 * constructor only ever receives non-null views.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;

public final class ActivityOnekeycreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final CommonTitleView mCommonTitleView;

  private ActivityOnekeycreateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivSubmit, @NonNull CommonTitleView mCommonTitleView) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivSubmit = ivSubmit;
    this.mCommonTitleView = mCommonTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnekeycreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnekeycreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the new root rather than the parent. Any attaching
    // happens on the next line, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_onekeycreate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnekeycreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names are camel-cased forms of the snake_case ids, so iv_bg in the layout becomes
      // ivBg here.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.mCommonTitleView;
      CommonTitleView mCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTitleView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityOnekeycreateBinding((RelativeLayout) rootView, ivBg, ivSubmit,
          mCommonTitleView);
    }
    // id still holds the id whose lookup failed, so the message names that view and not the last
    // one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
