/*
 * Holds the four required views of the activity_we_chat_bind_info layout under a ConstraintLayout
 * root: a title view, an ImageFilterView and two TextViews. bind resolves them by id in that order
 * and returns a binding only when every one is present. The first absent id becomes a
 * NullPointerException naming that resource. Both inflate overloads end in bind, so they share its
 * checks.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;

public final class ActivityWeChatBindInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitleView;

  /**
   * ImageFilterView is the ConstraintLayout library's ImageView subclass, so image calls work on
   * it directly.
   */
  @NonNull
  public final ImageFilterView mIvAvatar;

  @NonNull
  public final TextView mTvBindInfo;

  @NonNull
  public final TextView mTvUnbind;

  private ActivityWeChatBindInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView mCommonTitleView, @NonNull ImageFilterView mIvAvatar,
      @NonNull TextView mTvBindInfo, @NonNull TextView mTvUnbind) {
    this.rootView = rootView;
    this.mCommonTitleView = mCommonTitleView;
    this.mIvAvatar = mIvAvatar;
    this.mTvBindInfo = mTvBindInfo;
    this.mTvUnbind = mTvUnbind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeChatBindInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeChatBindInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; adding happens below and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_we_chat_bind_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeChatBindInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is title, avatar, bind info, unbind; with the first two found and mTvBindInfo
    // missing, id stays R.id.mTvBindInfo and mTvUnbind is never searched.
    missingId: {
      id = R.id.mCommonTitleView;
      CommonTitleView mCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTitleView == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      ImageFilterView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mTvBindInfo;
      TextView mTvBindInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvBindInfo == null) {
        break missingId;
      }

      id = R.id.mTvUnbind;
      TextView mTvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnbind == null) {
        break missingId;
      }

      return new ActivityWeChatBindInfoBinding((ConstraintLayout) rootView, mCommonTitleView,
          mIvAvatar, mTvBindInfo, mTvUnbind);
    }
    // Converts the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
