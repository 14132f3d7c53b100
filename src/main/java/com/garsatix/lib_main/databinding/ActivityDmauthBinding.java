/*
 * Binds the activity_dmauth layout, rooted at a RelativeLayout, to typed fields for its thirteen
 * children. Most ids in the layout are snake_case, such as et_name, and map to camelCase fields
 * such as etName. inflate builds the tree and hands it to bind. bind looks up each child in a
 * fixed order, throws on the first one missing, and otherwise passes them all to the private
 * constructor.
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

public final class ActivityDmauthBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is a different object from rlName.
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
  public final ImageView ivName;

  @NonNull
  public final ImageView ivNameClear;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final CommonTitleView mCommonTitleView;

  /**
   * A nested RelativeLayout found by id inside the root; it is not the root itself.
   */
  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvDm;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSingHint;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Called only from bind once every view has been found, so no field is ever null.
   */
  private ActivityDmauthBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull EditText etSign, @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivName,
      @NonNull ImageView ivNameClear, @NonNull ImageView ivUpload,
      @NonNull CommonTitleView mCommonTitleView, @NonNull RelativeLayout rlName,
      @NonNull TextView tvDm, @NonNull TextView tvSign, @NonNull TextView tvSingHint,
      @NonNull TextView tvSubmit, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etName = etName;
    this.etSign = etSign;
    this.ivAvatar = ivAvatar;
    this.ivName = ivName;
    this.ivNameClear = ivNameClear;
    this.ivUpload = ivUpload;
    this.mCommonTitleView = mCommonTitleView;
    this.rlName = rlName;
    this.tvDm = tvDm;
    this.tvSign = tvSign;
    this.tvSingHint = tvSingHint;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDmauthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDmauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below, under the caller's
    // flag.
    View root = inflater.inflate(R.layout.activity_dmauth, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDmauthBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The block's only normal exit is the return at its end; any failed lookup breaks to the
    // exception below.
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

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_name_clear;
      ImageView ivNameClear = ViewBindings.findChildViewById(rootView, id);
      if (ivNameClear == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      // The one id here that is not snake_case, so the field name matches it exactly.
      id = R.id.mCommonTitleView;
      CommonTitleView mCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTitleView == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tv_dm;
      TextView tvDm = ViewBindings.findChildViewById(rootView, id);
      if (tvDm == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sing_hint;
      TextView tvSingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSingHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown
      // after all lookups pass.
      return new ActivityDmauthBinding((RelativeLayout) rootView, etName, etSign, ivAvatar, ivName,
          ivNameClear, ivUpload, mCommonTitleView, rlName, tvDm, tvSign, tvSingHint, tvSubmit,
          tvTips);
    }
    // For example, if iv_upload is absent, the first five lookups pass, id is R.id.iv_upload, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
