/*
 * Binds the upload-avatar layout, exposing the root ConstraintLayout and six of its children
 * through final fields. Both inflate overloads funnel into bind. bind resolves each child by id in
 * field order and throws on the first one that is absent; otherwise it builds the binding through
 * the private constructor.
 */
package com.garsatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.login.R;

public final class ActivityUploadAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageFilterView, so the view under this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView mIvAvatar;

  @NonNull
  public final ImageView mIvAvatarBg;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final TextView mTvNext;

  @NonNull
  public final TextView mTvSlogan;

  @NonNull
  public final TextView mTvYourAvatar;

  private ActivityUploadAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView mIvAvatar, @NonNull ImageView mIvAvatarBg, @NonNull ImageView mIvBack,
      @NonNull TextView mTvNext, @NonNull TextView mTvSlogan, @NonNull TextView mTvYourAvatar) {
    this.rootView = rootView;
    this.mIvAvatar = mIvAvatar;
    this.mIvAvatarBg = mIvAvatarBg;
    this.mIvBack = mIvBack;
    this.mTvNext = mTvNext;
    this.mTvSlogan = mTvSlogan;
    this.mTvYourAvatar = mTvYourAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's layout params; attaching, when
    // requested, happens just below.
    View root = inflater.inflate(R.layout.activity_upload_avatar, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadAvatarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Because mIvAvatar is checked first, a layout missing both mIvAvatar and mTvNext reports
      // only mIvAvatar; once a break fires, no later ids are looked up.
      id = R.id.mIvAvatar;
      ImageFilterView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvAvatarBg;
      ImageView mIvAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatarBg == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      TextView mTvNext = ViewBindings.findChildViewById(rootView, id);
      if (mTvNext == null) {
        break missingId;
      }

      id = R.id.mTvSlogan;
      TextView mTvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (mTvSlogan == null) {
        break missingId;
      }

      id = R.id.mTvYourAvatar;
      TextView mTvYourAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mTvYourAvatar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the ConstraintLayout cast is the last
      // check.
      return new ActivityUploadAvatarBinding((ConstraintLayout) rootView, mIvAvatar, mIvAvatarBg,
          mIvBack, mTvNext, mTvSlogan, mTvYourAvatar);
    }
    // id still holds the value assigned just before the failing lookup, so the message names that
    // view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
