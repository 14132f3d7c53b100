/*
 * Binds activity_web_view: a LinearLayout root holding a CommonTitleView title bar, a BaseWebView
 * and a ProgressBar. inflate() inflates unattached, adds the root to the parent when asked, and
 * hands it to bind(). bind() finds the three children by id in that order and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.R;
import com.garlenex.lib_common.base.BaseWebView;
import com.garsatix.lib_common.widget.view.CommonTitleView;

/**
 * Binding for activity_web_view. Its root view must be a LinearLayout.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleView llTitlebar;

  /**
   * Typed as BaseWebView, so the layout must declare that class at this id for the lifecycle
   * binding used by the web screen.
   */
  @NonNull
  public final BaseWebView mWebView;

  @NonNull
  public final ProgressBar progress;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleView llTitlebar,
      @NonNull BaseWebView mWebView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.llTitlebar = llTitlebar;
    this.mWebView = mWebView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_titlebar;
      CommonTitleView llTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (llTitlebar == null) {
        break missingId;
      }

      id = R.id.mWebView;
      // The generic lookup is cast to BaseWebView on assignment, so a plain WebView at this id
      // throws ClassCastException instead of breaking out.
      BaseWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout as the layout's top element.
      return new ActivityWebViewBinding((LinearLayout) rootView,
          llTitlebar, mWebView, progress);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
