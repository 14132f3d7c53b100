/*
 * Wraps the views of layout activity_create_shop in typed public fields. inflate inflates the
 * layout and hands the root to bind, which resolves eight ids in a fixed order. bind constructs
 * the object only when all of them are found, so no field is ever null; otherwise it throws,
 * naming the first missing id. getRoot returns the top ConstraintLayout.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;

public final class ActivityCreateShopBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; any other root class
   * makes bind throw ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final CommonTitleView mCommonTitleView;

  public final EditText mEtDetail;

  public final EditText mEtName;

  /**
   * Requires an ImageFilterView at this id. mIvBlur, by contrast, accepts any ImageView, including
   * an ImageFilterView, since ImageFilterView extends ImageView.
   */
  public final ImageFilterView mIvAvatar;

  public final ImageView mIvBlur;

  public final TextView mTvFinish;

  public final TextView mTvNameTitle;

  public final TextView mTvSignatureTitle;

  /**
   * Private, so bind is the only source of instances, and every field is non-null.
   */
  private ActivityCreateShopBinding(ConstraintLayout rootView,
      CommonTitleView mCommonTitleView, EditText mEtDetail, EditText mEtName,
      ImageFilterView mIvAvatar, ImageView mIvBlur, TextView mTvFinish, TextView mTvNameTitle,
      TextView mTvSignatureTitle) {
    this.rootView = rootView;
    this.mCommonTitleView = mCommonTitleView;
    this.mEtDetail = mEtDetail;
    this.mEtName = mEtName;
    this.mIvAvatar = mIvAvatar;
    this.mIvBlur = mIvBlur;
    this.mTvFinish = mTvFinish;
    this.mTvNameTitle = mTvNameTitle;
    this.mTvSignatureTitle = mTvSignatureTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is left unattached.
   */
  public static ActivityCreateShopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCreateShopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False keeps the returned view as the layout's root rather than parent, which bind needs for
    // its lookups.
    View root = inflater.inflate(R.layout.activity_create_shop, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, e.g. "com.garsatix.lib_main:id/mEtName"
   * when mEtName is the first absent view.
   */
  public static ActivityCreateShopBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run in this order, so with mEtDetail and mTvFinish both absent, only mEtDetail is
    // reported.
    missingId: {
      id = R.id.mCommonTitleView;
      CommonTitleView mCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTitleView == null) {
        break missingId;
      }

      id = R.id.mEtDetail;
      EditText mEtDetail = ViewBindings.findChildViewById(rootView, id);
      if (mEtDetail == null) {
        break missingId;
      }

      id = R.id.mEtName;
      EditText mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      // The assignment casts to ImageFilterView, so a view of another class at this id throws
      // ClassCastException rather than being treated as missing.
      ImageFilterView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvBlur;
      ImageView mIvBlur = ViewBindings.findChildViewById(rootView, id);
      if (mIvBlur == null) {
        break missingId;
      }

      id = R.id.mTvFinish;
      TextView mTvFinish = ViewBindings.findChildViewById(rootView, id);
      if (mTvFinish == null) {
        break missingId;
      }

      id = R.id.mTvNameTitle;
      TextView mTvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvNameTitle == null) {
        break missingId;
      }

      id = R.id.mTvSignatureTitle;
      TextView mTvSignatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvSignatureTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityCreateShopBinding((ConstraintLayout) rootView, mCommonTitleView, mEtDetail,
          mEtName, mIvAvatar, mIvBlur, mTvFinish, mTvNameTitle, mTvSignatureTitle);
    }
    // Runs only after a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the package-qualified resource name of that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
