/*
 * Binds the activity_shoprequest_success layout, a RelativeLayout root with six required children,
 * to final fields. inflate reads the layout and, when asked, adds it to a parent before handing
 * the root to bind. bind resolves the children in field order and throws a NullPointerException
 * carrying the resource name of the first one it cannot find.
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

import com.garsatix.lib_main.R;

public final class ActivityShoprequestSuccessBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its RelativeLayout type, so callers can use layout-specific
   * methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsTwo;

  private ActivityShoprequestSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSubmit, @NonNull ImageView ivTips, @NonNull LinearLayout llDetail,
      @NonNull TextView tvBack, @NonNull TextView tvTips, @NonNull TextView tvTipsTwo) {
    this.rootView = rootView;
    this.ivSubmit = ivSubmit;
    this.ivTips = ivTips;
    this.llDetail = llDetail;
    this.tvBack = tvBack;
    this.tvTips = tvTips;
    this.tvTipsTwo = tvTipsTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoprequestSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoprequestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shoprequest_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoprequestSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the only success path: it ends in a return, so control can never fall
    // through its end, and reaching the code after it means a lookup returned null.
    missingId: {
      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      // Typed as LinearLayout; a view with this id but another class would fail with a
      // ClassCastException at this assignment rather than return null.
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_two;
      TextView tvTipsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTwo == null) {
        break missingId;
      }

      return new ActivityShoprequestSuccessBinding((RelativeLayout) rootView, ivSubmit, ivTips,
          llDetail, tvBack, tvTips, tvTipsTwo);
    }
    // Resolves the failing id to its package:type/entry name; e.g. a missing tv_tips_two yields a
    // message ending in id/tv_tips_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
