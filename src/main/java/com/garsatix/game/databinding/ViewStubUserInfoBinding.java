/*
 * Binds the user info stub layout: a ConstraintLayout root with twelve required children of
 * several types, including two LinearLayouts, a DrawableTextView and a plain View. The inflate
 * overloads build the tree and hand its root to bind. bind looks up each child in a fixed order,
 * returns a fully populated binding, or throws at the first id it cannot find. All fields are
 * final, so the binding stays tied to the tree it was built from.
 */
package com.garsatix.game.databinding;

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

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.DrawableTextView;

public final class ViewStubUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvContentEmpty;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final ImageView mIvSex;

  /**
   * Bound as LinearLayout, so the view with this id must be a LinearLayout or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout mLLEmpty;

  @NonNull
  public final LinearLayout mLLTheaters;

  @NonNull
  public final TextView mTvChangeInfo;

  @NonNull
  public final TextView mTvContentEmpty;

  @NonNull
  public final TextView mTvFollow;

  @NonNull
  public final TextView mTvPersonInfo;

  @NonNull
  public final TextView mTvPersonName;

  @NonNull
  public final DrawableTextView mTvSendGift;

  /**
   * Typed as plain View, so any widget with this id is accepted.
   */
  @NonNull
  public final View mViewSplit;

  /**
   * Private, so instances come only from bind, after each of the twelve lookups has produced a
   * non-null view.
   */
  private ViewStubUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvContentEmpty, @NonNull ImageView mIvHead, @NonNull ImageView mIvSex,
      @NonNull LinearLayout mLLEmpty, @NonNull LinearLayout mLLTheaters,
      @NonNull TextView mTvChangeInfo, @NonNull TextView mTvContentEmpty,
      @NonNull TextView mTvFollow, @NonNull TextView mTvPersonInfo,
      @NonNull TextView mTvPersonName, @NonNull DrawableTextView mTvSendGift,
      @NonNull View mViewSplit) {
    this.rootView = rootView;
    this.mIvContentEmpty = mIvContentEmpty;
    this.mIvHead = mIvHead;
    this.mIvSex = mIvSex;
    this.mLLEmpty = mLLEmpty;
    this.mLLTheaters = mLLTheaters;
    this.mTvChangeInfo = mTvChangeInfo;
    this.mTvContentEmpty = mTvContentEmpty;
    this.mTvFollow = mTvFollow;
    this.mTvPersonInfo = mTvPersonInfo;
    this.mTvPersonName = mTvPersonName;
    this.mTvSendGift = mTvSendGift;
    this.mViewSplit = mViewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The separate addView below runs
    // when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_stub_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubUserInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // Checked first, so when several children are missing, this one is reported ahead of the
      // rest.
      id = R.id.mIvContentEmpty;
      ImageView mIvContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mIvContentEmpty == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvSex;
      ImageView mIvSex = ViewBindings.findChildViewById(rootView, id);
      if (mIvSex == null) {
        break missingId;
      }

      id = R.id.mLLEmpty;
      // The generic lookup is cast on assignment. A view with this id that is not a LinearLayout
      // throws ClassCastException here instead of breaking out.
      LinearLayout mLLEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mLLEmpty == null) {
        break missingId;
      }

      id = R.id.mLLTheaters;
      LinearLayout mLLTheaters = ViewBindings.findChildViewById(rootView, id);
      if (mLLTheaters == null) {
        break missingId;
      }

      id = R.id.mTvChangeInfo;
      TextView mTvChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeInfo == null) {
        break missingId;
      }

      id = R.id.mTvContentEmpty;
      TextView mTvContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTvContentEmpty == null) {
        break missingId;
      }

      id = R.id.mTvFollow;
      TextView mTvFollow = ViewBindings.findChildViewById(rootView, id);
      if (mTvFollow == null) {
        break missingId;
      }

      id = R.id.mTvPersonInfo;
      TextView mTvPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvPersonInfo == null) {
        break missingId;
      }

      id = R.id.mTvPersonName;
      TextView mTvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (mTvPersonName == null) {
        break missingId;
      }

      id = R.id.mTvSendGift;
      // The view must be a DrawableTextView or a subclass, or the assignment throws
      // ClassCastException.
      DrawableTextView mTvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendGift == null) {
        break missingId;
      }

      id = R.id.mViewSplit;
      View mViewSplit = ViewBindings.findChildViewById(rootView, id);
      if (mViewSplit == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root is cast to ConstraintLayout only
      // at this point.
      return new ViewStubUserInfoBinding((ConstraintLayout) rootView, mIvContentEmpty, mIvHead,
          mIvSex, mLLEmpty, mLLTheaters, mTvChangeInfo, mTvContentEmpty, mTvFollow, mTvPersonInfo,
          mTvPersonName, mTvSendGift, mViewSplit);
    }
    // id still names the lookup that failed. For example, if mIvHead is present and mIvSex is
    // absent, the message carries the resource name of R.id.mIvSex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
