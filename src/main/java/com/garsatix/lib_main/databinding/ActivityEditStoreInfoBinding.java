/*
 * Binds the activity_edit_store_info layout: a ConstraintLayout root and seven child views, among
 * them the DrawableTextView references mTvName and mTvStoreInfo. inflate creates the tree and
 * delegates to bind, which finds the children in a fixed order. bind either returns a fully
 * populated binding with final fields or throws, naming the first absent view. Callers read the
 * public fields directly, and getRoot returns the root the fields were found under.
 */
package com.garsatix.lib_main.databinding;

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

import com.garsatix.lib_common.widget.view.DrawableTextView;
import com.garsatix.lib_main.R;

public final class ActivityEditStoreInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView mIvAvatar;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvBlur;

  @NonNull
  public final DrawableTextView mTvName;

  @NonNull
  public final TextView mTvNameTitle;

  @NonNull
  public final TextView mTvSignatureTitle;

  @NonNull
  public final DrawableTextView mTvStoreInfo;

  /**
   * Private so that only bind, after all seven null checks, can create an instance.
   */
  private ActivityEditStoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView mIvAvatar, @NonNull ImageView mIvBack, @NonNull ImageView mIvBlur,
      @NonNull DrawableTextView mTvName, @NonNull TextView mTvNameTitle,
      @NonNull TextView mTvSignatureTitle, @NonNull DrawableTextView mTvStoreInfo) {
    this.rootView = rootView;
    this.mIvAvatar = mIvAvatar;
    this.mIvBack = mIvBack;
    this.mIvBlur = mIvBlur;
    this.mTvName = mTvName;
    this.mTvNameTitle = mTvNameTitle;
    this.mTvSignatureTitle = mTvSignatureTitle;
    this.mTvStoreInfo = mTvStoreInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root; attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStoreInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so a break leaves it on the first missing view. For
    // instance, a layout lacking mTvSignatureTitle fails with that name, and mTvStoreInfo is never
    // searched.
    missingId: {
      id = R.id.mIvAvatar;
      ImageFilterView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvBlur;
      ImageView mIvBlur = ViewBindings.findChildViewById(rootView, id);
      if (mIvBlur == null) {
        break missingId;
      }

      id = R.id.mTvName;
      DrawableTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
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

      id = R.id.mTvStoreInfo;
      DrawableTextView mTvStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvStoreInfo == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEditStoreInfoBinding((ConstraintLayout) rootView, mIvAvatar, mIvBack,
          mIvBlur, mTvName, mTvNameTitle, mTvSignatureTitle, mTvStoreInfo);
    }
    // Runs only after a break; getResourceName converts the failing ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
