/*
 * Holds typed references to the views of the activity_shopcreate layout, whose root is a
 * RelativeLayout. Both inflate overloads read the layout and pass the new root to bind, which can
 * also be called on its own with a view inflated elsewhere. bind looks up ten required children by
 * id in a fixed order and builds the holder only once all are found. The first missing one ends
 * the search with a NullPointerException naming its resource. Fields are final and set once, so
 * re-inflating the layout needs a new binding.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;

public final class ActivityShopcreateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSign;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ImageView ivZz;

  @NonNull
  public final CommonTitleView mCommonTitleView;

  @NonNull
  public final RelativeLayout rlUpload;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing.
   */
  private ActivityShopcreateBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull EditText etSign, @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivUpload,
      @NonNull ImageView ivZz, @NonNull CommonTitleView mCommonTitleView,
      @NonNull RelativeLayout rlUpload, @NonNull TextView tvShopname, @NonNull TextView tvSign,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etName = etName;
    this.etSign = etSign;
    this.ivAvatar = ivAvatar;
    this.ivUpload = ivUpload;
    this.ivZz = ivZz;
    this.mCommonTitleView = mCommonTitleView;
    this.rlUpload = rlUpload;
    this.tvShopname = tvShopname;
    this.tvSign = tvSign;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopcreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopcreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build LayoutParams from it while the
    // actual add is left to the next step.
    View root = inflater.inflate(R.layout.activity_shopcreate, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopcreateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves id on the first missing view:
    // with et_name found and et_sign absent, id ends as R.id.et_sign and the eight later ids are
    // never searched.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_sign;
      EditText etSign = ViewBindings.findChildViewById(rootView, id);
      if (etSign == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.iv_zz;
      ImageView ivZz = ViewBindings.findChildViewById(rootView, id);
      if (ivZz == null) {
        break missingId;
      }

      id = R.id.mCommonTitleView;
      CommonTitleView mCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTitleView == null) {
        break missingId;
      }

      id = R.id.rl_upload;
      RelativeLayout rlUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = ViewBindings.findChildViewById(rootView, id);
      if (tvShopname == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new ActivityShopcreateBinding((RelativeLayout) rootView, etName, etSign, ivAvatar,
          ivUpload, ivZz, mCommonTitleView, rlUpload, tvShopname, tvSign, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
