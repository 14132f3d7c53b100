/*
 * Holds typed references to the views of the activity_edit_dm_info layout so callers need no
 * per-view lookups. Either inflate overload builds the view tree and passes its root to bind,
 * which finds nine child views by ID and wraps them, with the root, in one instance. A caller that
 * already has the tree can call bind directly. Every reference is final and set once, so an
 * instance stays tied to one view tree, and a missing child makes bind throw rather than return a
 * partly filled binding.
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

public final class ActivityEditDmInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView mIvAvatar;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvBlur;

  @NonNull
  public final DrawableTextView mTvMyStore;

  @NonNull
  public final TextView mTvMyStoreTitle;

  @NonNull
  public final DrawableTextView mTvName;

  @NonNull
  public final TextView mTvNameTitle;

  @NonNull
  public final DrawableTextView mTvSignature;

  @NonNull
  public final TextView mTvSignatureTitle;

  /**
   * Private so that every instance comes from bind, which has already checked all nine references
   * for null.
   */
  private ActivityEditDmInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView mIvAvatar, @NonNull ImageView mIvBack, @NonNull ImageView mIvBlur,
      @NonNull DrawableTextView mTvMyStore, @NonNull TextView mTvMyStoreTitle,
      @NonNull DrawableTextView mTvName, @NonNull TextView mTvNameTitle,
      @NonNull DrawableTextView mTvSignature, @NonNull TextView mTvSignatureTitle) {
    this.rootView = rootView;
    this.mIvAvatar = mIvAvatar;
    this.mIvBack = mIvBack;
    this.mIvBlur = mIvBlur;
    this.mTvMyStore = mTvMyStore;
    this.mTvMyStoreTitle = mTvMyStoreTitle;
    this.mTvName = mTvName;
    this.mTvNameTitle = mTvNameTitle;
    this.mTvSignature = mTvSignature;
    this.mTvSignatureTitle = mTvSignatureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent rather
    // than the new root. The parent still supplies the root's layout params, and the root is added
    // by hand below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_dm_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDmInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so on a break id still names the first view not found,
    // and later IDs are never checked. For example, if mIvBlur is absent, mTvMyStore onward are
    // skipped and the message names mIvBlur.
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

      id = R.id.mTvMyStore;
      DrawableTextView mTvMyStore = ViewBindings.findChildViewById(rootView, id);
      if (mTvMyStore == null) {
        break missingId;
      }

      id = R.id.mTvMyStoreTitle;
      TextView mTvMyStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvMyStoreTitle == null) {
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

      id = R.id.mTvSignature;
      DrawableTextView mTvSignature = ViewBindings.findChildViewById(rootView, id);
      if (mTvSignature == null) {
        break missingId;
      }

      id = R.id.mTvSignatureTitle;
      TextView mTvSignatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvSignatureTitle == null) {
        break missingId;
      }

      // The cast needs the root passed in to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityEditDmInfoBinding((ConstraintLayout) rootView, mIvAvatar, mIvBack,
          mIvBlur, mTvMyStore, mTvMyStoreTitle, mTvName, mTvNameTitle, mTvSignature,
          mTvSignatureTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
