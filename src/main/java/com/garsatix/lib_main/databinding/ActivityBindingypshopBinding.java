/*
 * Wraps the views of layout activity_bindingypshop in typed public fields, so callers reach them
 * without looking them up by id. A caller gets an instance from inflate, which inflates the layout
 * and passes its root to bind, or calls bind directly on a view tree inflated elsewhere. bind
 * looks up each required id in a fixed order and either builds the object with every view found or
 * throws. An instance therefore never holds a null field, and getRoot returns the top
 * LinearLayout.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;

public final class ActivityBindingypshopBinding implements ViewBinding {
  /**
   * Held only for getRoot, and typed as LinearLayout because bind casts the root to that type
   * before constructing.
   */
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once in the constructor and is never null,
   * because bind throws before construction if any lookup fails.
   */
  public final EditText etCode;

  public final EditText etPhone;

  public final LinearLayout llQuhao;

  public final LinearLayout llTitle;

  public final ImageView mIvLeft;

  public final TextView mTvConfirm;

  public final TextView mTvTitle;

  public final RelativeLayout rlCode;

  public final RelativeLayout rlPhone;

  public final RelativeLayout rlTitleBar;

  public final TextView tvBinding;

  public final TextView tvCode;

  public final TextView tvPhoneError;

  public final TextView tvTips;

  /**
   * Private, so bind is the only way to get an instance, which keeps the rule that all fourteen
   * views are present.
   */
  private ActivityBindingypshopBinding(LinearLayout rootView, EditText etCode, EditText etPhone,
      LinearLayout llQuhao, LinearLayout llTitle, ImageView mIvLeft, TextView mTvConfirm,
      TextView mTvTitle, RelativeLayout rlCode, RelativeLayout rlPhone, RelativeLayout rlTitleBar,
      TextView tvBinding, TextView tvCode, TextView tvPhoneError, TextView tvTips) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llQuhao = llQuhao;
    this.llTitle = llTitle;
    this.mIvLeft = mIvLeft;
    this.mTvConfirm = mTvConfirm;
    this.mTvTitle = mTvTitle;
    this.rlCode = rlCode;
    this.rlPhone = rlPhone;
    this.rlTitleBar = rlTitleBar;
    this.tvBinding = tvBinding;
    this.tvCode = tvCode;
    this.tvPhoneError = tvPhoneError;
    this.tvTips = tvTips;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout params from, so
   * layout_ attributes on the root are not applied here.
   */
  public static ActivityBindingypshopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBindingypshopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only for layout params and
    // returns the layout's own root rather than parent; attaching happens separately below, so
    // bind always receives that root.
    View root = inflater.inflate(R.layout.activity_bindingypshop, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, e.g. "com.garsatix.lib_main:id/et_code".
   * Throws ClassCastException if rootView is not a LinearLayout.
   */
  public static ActivityBindingypshopBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so after a break the code below the block knows
    // which one failed; checks run in field order, so with both et_code and tv_tips absent,
    // et_code is the one reported.
    missingId: {
      id = R.id.et_code;
      // The generic result is cast to EditText at this assignment, so a view with this id but of
      // another type throws ClassCastException instead of being treated as missing.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_quhao;
      LinearLayout llQuhao = ViewBindings.findChildViewById(rootView, id);
      if (llQuhao == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mIvLeft;
      ImageView mIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeft == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_binding;
      TextView tvBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvBinding == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_error;
      TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ActivityBindingypshopBinding((LinearLayout) rootView, etCode, etPhone, llQuhao,
          llTitle, mIvLeft, mTvConfirm, mTvTitle, rlCode, rlPhone, rlTitleBar, tvBinding, tvCode,
          tvPhoneError, tvTips);
    }
    // Runs only after a break, when id holds the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
