/*
 * Binds the rule content layout, whose root is a LinearLayout holding a CommonTitleView and a
 * FrameLayout. inflate inflates R.layout.activity_rule_content and calls bind, which looks up the
 * title view and then the frame. If either is missing, bind throws a NullPointerException naming
 * its id; otherwise the private constructor stores both.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_shop.R;

public final class ActivityRuleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitleView;

  /**
   * Exposed as a plain container; nothing in this binding adds children to it.
   */
  @NonNull
  public final FrameLayout mFrameLayoutContent;

  private ActivityRuleContentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleView mCommonTitleView, @NonNull FrameLayout mFrameLayoutContent) {
    this.rootView = rootView;
    this.mCommonTitleView = mCommonTitleView;
    this.mFrameLayoutContent = mFrameLayoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root. Adding the root to the
    // parent happens in the next step, so the view passed to bind is the inflated LinearLayout.
    View root = inflater.inflate(R.layout.activity_rule_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuleContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mCommonTitleView;
      CommonTitleView mCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTitleView == null) {
        break missingId;
      }

      id = R.id.mFrameLayoutContent;
      FrameLayout mFrameLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayoutContent == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of any other type fails with ClassCastException, even
      // when both ids are present.
      return new ActivityRuleContentBinding((LinearLayout) rootView, mCommonTitleView,
          mFrameLayoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
