/*
 * Gives direct access to four required child views of activity_selecttypeforshop: two
 * LinearLayouts, a CommonTitleView and a TextView, all under a RelativeLayout root. Instances come
 * only from bind, reached directly or through either inflate overload, and bind checks that all
 * four ids exist before constructing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;

public final class ActivitySelecttypeforshopBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so the cast in bind requires the layout's root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final CommonTitleView titleview;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelecttypeforshopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo, @NonNull CommonTitleView titleview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.titleview = titleview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelecttypeforshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelecttypeforshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated view itself rather than the
    // parent; that keeps getRoot pointing at this layout's root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_selecttypeforshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelecttypeforshopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The layout's snake_case ids, such as ll_one and tv_title, feed the camelCase fields llOne
    // and tvTitle. A miss on any of the four leaves this block with id set to that entry.
    missingId: {
      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.titleview;
      CommonTitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySelecttypeforshopBinding((RelativeLayout) rootView, llOne, llTwo,
          titleview, tvTitle);
    }
    // getResourceName resolves the failing id against the root's resources, giving the full name
    // used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
