/*
 * Maps the eight views of the activity_join_store layout to final fields, including a
 * DrawableTextView from com.garsatix.lib_common and mGuideline, held only as a plain View. Callers
 * go through inflate or bind. bind looks each id up in declaration order and hands the found views
 * to the private constructor, so no field is ever left null. The binding stores nothing besides
 * these references and its root.
 */
package com.garsatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.DrawableTextView;
import com.garsatix.login.R;

public final class ActivityJoinStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mGuideline;

  @NonNull
  public final ImageView mIvFontJoinStore;

  @NonNull
  public final ImageView mIvIconJoinStore;

  @NonNull
  public final TextView mTvExplain;

  @NonNull
  public final TextView mTvLater;

  /**
   * The lookup for this field in bind is typed to DrawableTextView; if the view under this id is
   * some other class, that assignment fails with ClassCastException.
   */
  @NonNull
  public final DrawableTextView mTvRegisterSuccess;

  @NonNull
  public final TextView mTvStoreName;

  @NonNull
  public final TextView mTvSureJoin;

  private ActivityJoinStoreBinding(@NonNull ConstraintLayout rootView, @NonNull View mGuideline,
      @NonNull ImageView mIvFontJoinStore, @NonNull ImageView mIvIconJoinStore,
      @NonNull TextView mTvExplain, @NonNull TextView mTvLater,
      @NonNull DrawableTextView mTvRegisterSuccess, @NonNull TextView mTvStoreName,
      @NonNull TextView mTvSureJoin) {
    this.rootView = rootView;
    this.mGuideline = mGuideline;
    this.mIvFontJoinStore = mIvFontJoinStore;
    this.mIvIconJoinStore = mIvIconJoinStore;
    this.mTvExplain = mTvExplain;
    this.mTvLater = mTvLater;
    this.mTvRegisterSuccess = mTvRegisterSuccess;
    this.mTvStoreName = mTvStoreName;
    this.mTvSureJoin = mTvSureJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; with true the
    // inflater would return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_join_store, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinStoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.mGuideline;
      View mGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mGuideline == null) {
        break missingId;
      }

      id = R.id.mIvFontJoinStore;
      ImageView mIvFontJoinStore = ViewBindings.findChildViewById(rootView, id);
      if (mIvFontJoinStore == null) {
        break missingId;
      }

      id = R.id.mIvIconJoinStore;
      ImageView mIvIconJoinStore = ViewBindings.findChildViewById(rootView, id);
      if (mIvIconJoinStore == null) {
        break missingId;
      }

      id = R.id.mTvExplain;
      TextView mTvExplain = ViewBindings.findChildViewById(rootView, id);
      if (mTvExplain == null) {
        break missingId;
      }

      id = R.id.mTvLater;
      TextView mTvLater = ViewBindings.findChildViewById(rootView, id);
      if (mTvLater == null) {
        break missingId;
      }

      id = R.id.mTvRegisterSuccess;
      DrawableTextView mTvRegisterSuccess = ViewBindings.findChildViewById(rootView, id);
      if (mTvRegisterSuccess == null) {
        break missingId;
      }

      id = R.id.mTvStoreName;
      TextView mTvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (mTvStoreName == null) {
        break missingId;
      }

      id = R.id.mTvSureJoin;
      TextView mTvSureJoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvSureJoin == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed, so the constructor never receives null.
      return new ActivityJoinStoreBinding((ConstraintLayout) rootView, mGuideline, mIvFontJoinStore,
          mIvIconJoinStore, mTvExplain, mTvLater, mTvRegisterSuccess, mTvStoreName, mTvSureJoin);
    }
    // id still holds the value from the lookup that failed, since each step assigns it before
    // searching. If mGuideline is missing, the message names mGuideline's resource and no later id
    // is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
