/*
 * Binds the activity_edit_nickname layout, whose root is a LinearLayout, to three typed view
 * references. The inflate overloads create the view tree and hand its root to bind, which checks
 * that mCommonTitleView, mEtNickname and mTvInputCount all exist before building the instance and
 * throws if any is missing.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.ClearEditText;
import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;

public final class ActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitleView;

  @NonNull
  public final ClearEditText mEtNickname;

  @NonNull
  public final TextView mTvInputCount;

  private ActivityEditNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleView mCommonTitleView, @NonNull ClearEditText mEtNickname,
      @NonNull TextView mTvInputCount) {
    this.rootView = rootView;
    this.mCommonTitleView = mCommonTitleView;
    this.mEtNickname = mEtNickname;
    this.mTvInputCount = mTvInputCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind needs.
    // When attachToParent is true the caller must supply a non-null parent, which receives the
    // root through addView.
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. If mEtNickname is absent, id still
    // holds R.id.mEtNickname at the break, mTvInputCount is never searched, and the message names
    // mEtNickname.
    missingId: {
      id = R.id.mCommonTitleView;
      CommonTitleView mCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTitleView == null) {
        break missingId;
      }

      id = R.id.mEtNickname;
      ClearEditText mEtNickname = ViewBindings.findChildViewById(rootView, id);
      if (mEtNickname == null) {
        break missingId;
      }

      id = R.id.mTvInputCount;
      TextView mTvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvInputCount == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEditNicknameBinding((LinearLayout) rootView, mCommonTitleView, mEtNickname,
          mTvInputCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
