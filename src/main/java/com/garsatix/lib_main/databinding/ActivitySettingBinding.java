/*
 * Collects the eleven required views of the activity_setting layout into public final fields under
 * a RelativeLayout root: four ImageViews, four RelativeLayouts, a CommonTitleView and two
 * TextViews. A caller either inflates through one of the inflate overloads, both of which finish
 * by calling bind, or passes an existing tree to bind. bind checks the ids in a fixed order and
 * constructs the binding only when none is missing; otherwise it throws with the name of the first
 * absent id.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivPermission;

  @NonNull
  public final ImageView ivZhuxiao;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlPermission;

  @NonNull
  public final RelativeLayout rlWriteoff;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivate;

  /**
   * Takes the root plus the eleven views in the order bind finds them. It does no checks of its
   * own and relies on bind to have rejected any missing view.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAbout,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivPermission, @NonNull ImageView ivZhuxiao,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlFeedback,
      @NonNull RelativeLayout rlPermission, @NonNull RelativeLayout rlWriteoff,
      @NonNull CommonTitleView titleBar, @NonNull TextView tvLogout, @NonNull TextView tvPrivate) {
    this.rootView = rootView;
    this.ivAbout = ivAbout;
    this.ivFeedback = ivFeedback;
    this.ivPermission = ivPermission;
    this.ivZhuxiao = ivZhuxiao;
    this.rlAbout = rlAbout;
    this.rlFeedback = rlFeedback;
    this.rlPermission = rlPermission;
    this.rlWriteoff = rlWriteoff;
    this.titleBar = titleBar;
    this.tvLogout = tvLogout;
    this.tvPrivate = tvPrivate;
  }

  /**
   * Returns the view first given to bind; the override narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree whose root has no layout params from a parent, and the caller is
   * responsible for adding getRoot() to a container.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent, and bind would then search the
    // wrong tree, so attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if the layout lacks rl_feedback, the first five lookups succeed, id is set to
    // R.id.rl_feedback and the null check breaks out. The exception then names that id, and
    // rl_permission and the later ids are never searched.
    missingId: {
      id = R.id.iv_about;
      ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_permission;
      ImageView ivPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.iv_zhuxiao;
      ImageView ivZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (ivZhuxiao == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_permission;
      RelativeLayout rlPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlPermission == null) {
        break missingId;
      }

      id = R.id.rl_writeoff;
      RelativeLayout rlWriteoff = ViewBindings.findChildViewById(rootView, id);
      if (rlWriteoff == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      // Even when all eleven ids are found, the cast throws ClassCastException if rootView is not
      // a RelativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, ivAbout, ivFeedback,
          ivPermission, ivZhuxiao, rlAbout, rlFeedback, rlPermission, rlWriteoff, titleBar,
          tvLogout, tvPrivate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between this class and the layout therefore shows up here as a
    // NullPointerException naming the id, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
