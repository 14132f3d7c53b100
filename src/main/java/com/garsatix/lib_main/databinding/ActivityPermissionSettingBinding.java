/*
 * Binds the nine views of activity_permission_setting under a ConstraintLayout root: two nested
 * ConstraintLayouts, an ImageView, a LinearLayout and five TextViews. Unlike the other layouts
 * here, it has no CommonTitleView; the title and back views are plain widgets. inflate creates the
 * root unattached and passes it to bind. bind resolves each id in turn and throws at the first one
 * missing, so a binding exists only when all nine views are present.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;

public final class ActivityPermissionSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both mBtnSetting fields are TextViews, not Buttons, so click listeners are attached to them as
   * to any View.
   */
  @NonNull
  public final TextView mBtnSettingBackground;

  @NonNull
  public final TextView mBtnSettingPower;

  /**
   * These ConstraintLayouts sit inside the root ConstraintLayout. Their type in the layout must
   * match, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mConstraintBackground;

  @NonNull
  public final ConstraintLayout mConstraintPower;

  @NonNull
  public final ImageView mIVBack;

  @NonNull
  public final LinearLayout mLLHint;

  @NonNull
  public final TextView mTvBackgroundHint;

  @NonNull
  public final TextView mTvPowerHint;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so every instance passes through the null checks in bind before it reaches this
   * constructor.
   */
  private ActivityPermissionSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mBtnSettingBackground, @NonNull TextView mBtnSettingPower,
      @NonNull ConstraintLayout mConstraintBackground, @NonNull ConstraintLayout mConstraintPower,
      @NonNull ImageView mIVBack, @NonNull LinearLayout mLLHint,
      @NonNull TextView mTvBackgroundHint, @NonNull TextView mTvPowerHint,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnSettingBackground = mBtnSettingBackground;
    this.mBtnSettingPower = mBtnSettingPower;
    this.mConstraintBackground = mConstraintBackground;
    this.mConstraintPower = mConstraintPower;
    this.mIVBack = mIVBack;
    this.mLLHint = mLLHint;
    this.mTvBackgroundHint = mTvBackgroundHint;
    this.mTvPowerHint = mTvPowerHint;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the attach branch of the three-argument overload is never
    // taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the view returned is the new root, which bind
    // needs. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. The first missing id ends the block, so the views after it are
      // not searched at all.
      id = R.id.mBtnSettingBackground;
      TextView mBtnSettingBackground = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSettingBackground == null) {
        break missingId;
      }

      id = R.id.mBtnSettingPower;
      TextView mBtnSettingPower = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSettingPower == null) {
        break missingId;
      }

      id = R.id.mConstraintBackground;
      ConstraintLayout mConstraintBackground = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintBackground == null) {
        break missingId;
      }

      id = R.id.mConstraintPower;
      ConstraintLayout mConstraintPower = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintPower == null) {
        break missingId;
      }

      id = R.id.mIVBack;
      ImageView mIVBack = ViewBindings.findChildViewById(rootView, id);
      if (mIVBack == null) {
        break missingId;
      }

      id = R.id.mLLHint;
      LinearLayout mLLHint = ViewBindings.findChildViewById(rootView, id);
      if (mLLHint == null) {
        break missingId;
      }

      id = R.id.mTvBackgroundHint;
      TextView mTvBackgroundHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvBackgroundHint == null) {
        break missingId;
      }

      id = R.id.mTvPowerHint;
      TextView mTvPowerHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvPowerHint == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPermissionSettingBinding((ConstraintLayout) rootView,
          mBtnSettingBackground, mBtnSettingPower, mConstraintBackground, mConstraintPower, mIVBack,
          mLLHint, mTvBackgroundHint, mTvPowerHint, mTvTitle);
    }
    // Resolves the failing id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
