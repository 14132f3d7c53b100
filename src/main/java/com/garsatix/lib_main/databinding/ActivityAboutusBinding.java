/*
 * Binds the about-us layout's root RelativeLayout and nine required child views into final fields,
 * so callers reach them without repeated lookups. Either inflate overload creates the view tree
 * and passes it to bind. bind looks up each child by id in a fixed order and throws if any is
 * absent. bind can also wrap a view tree that was inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;

public final class ActivityAboutusBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlKefu;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvCheckversion;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ImageView viewRight;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityAboutusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCode,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout rlKefu, @NonNull RelativeLayout rlWx,
      @NonNull CommonTitleView titleBar, @NonNull TextView tvAppname,
      @NonNull TextView tvCheckversion, @NonNull TextView tvVersion, @NonNull ImageView viewRight) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivLogo = ivLogo;
    this.rlKefu = rlKefu;
    this.rlWx = rlWx;
    this.titleBar = titleBar;
    this.tvAppname = tvAppname;
    this.tvCheckversion = tvCheckversion;
    this.tvVersion = tvVersion;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new root rather than the parent, which keeps
    // it the binding's root. It is added by hand below when requested.
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after any break it holds the id that was not found.
    // The statements after the block run only on such a break.
    missingId: {
      id = R.id.iv_code;
      // Searches beneath rootView for the id; a null result means the layout has no such view.
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_kefu;
      RelativeLayout rlKefu = ViewBindings.findChildViewById(rootView, id);
      if (rlKefu == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_checkversion;
      TextView tvCheckversion = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckversion == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_right;
      ImageView viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a RelativeLayout, even when
      // all children were found.
      return new ActivityAboutusBinding((RelativeLayout) rootView, ivCode, ivLogo, rlKefu, rlWx,
          titleBar, tvAppname, tvCheckversion, tvVersion, viewRight);
    }
    // Example: with iv_code found but iv_logo absent, the break leaves id as R.id.iv_logo, so the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
