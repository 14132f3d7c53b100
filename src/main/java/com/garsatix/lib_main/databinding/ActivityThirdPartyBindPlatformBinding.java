/*
 * Binds the activity_third_party_bind_platform layout, a ConstraintLayout root holding a title
 * view and one menu item, to final fields. bind finds both by id, title first, and throws a
 * NullPointerException with the resource name of whichever is missing first. inflate loads the
 * layout and routes its root through bind.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonMenuItemView;
import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;

/**
 * 绑定第三方平台
 */
public final class ActivityThirdPartyBindPlatformBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitleView;

  @NonNull
  public final CommonMenuItemView mItemWeChat;

  private ActivityThirdPartyBindPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView mCommonTitleView, @NonNull CommonMenuItemView mItemWeChat) {
    this.rootView = rootView;
    this.mCommonTitleView = mCommonTitleView;
    this.mItemWeChat = mItemWeChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyBindPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyBindPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_third_party_bind_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyBindPlatformBinding bind(@NonNull View rootView) {
    int id;
    // If mCommonTitleView is absent the block exits at once, so mItemWeChat is never looked up and
    // the error names only the title view.
    missingId: {
      id = R.id.mCommonTitleView;
      CommonTitleView mCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTitleView == null) {
        break missingId;
      }

      id = R.id.mItemWeChat;
      CommonMenuItemView mItemWeChat = ViewBindings.findChildViewById(rootView, id);
      if (mItemWeChat == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout root has that class.
      return new ActivityThirdPartyBindPlatformBinding((ConstraintLayout) rootView, mCommonTitleView,
          mItemWeChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
