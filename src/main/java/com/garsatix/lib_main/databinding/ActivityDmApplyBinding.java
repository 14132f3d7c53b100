/*
 * Holds typed references to the views of the activity_dm_apply layout, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each of the seventeen required children by id in a fixed order and passes
 * them, with the root, to the private constructor. If a lookup comes back null, bind stops at that
 * first missing view and throws, so a returned instance has every field set. The root must be a
 * ConstraintLayout, because bind casts it without checking.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.BottomLineEditText;
import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;

public final class ActivityDmApplyBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, reached only through getRoot; bind receives it as its
   * argument and never looks it up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mBtnFirst;

  @NonNull
  public final CommonTitleView mCommonTitleView;

  @NonNull
  public final ConstraintLayout mConstraintFirst;

  @NonNull
  public final ConstraintLayout mConstraintTwo;

  @NonNull
  public final EditText mEtName;

  @NonNull
  public final BottomLineEditText mEtOtherChannel;

  @NonNull
  public final EditText mEtSignature;

  /**
   * A ConstraintLayout helper rather than an ordinary widget, but bind requires it like every
   * other child, so a layout without it fails to bind.
   */
  @NonNull
  public final Flow mFlowTag;

  @NonNull
  public final ImageFilterView mIvAvatar;

  @NonNull
  public final ImageView mIvFirst;

  @NonNull
  public final ImageView mIvSecondary;

  @NonNull
  public final TextView mSecondLast;

  @NonNull
  public final TextView mSecondNext;

  @NonNull
  public final TextView mTvFirst;

  @NonNull
  public final TextView mTvNameTitle;

  @NonNull
  public final TextView mTvSecondary;

  @NonNull
  public final TextView mTvSignatureTitle;

  private ActivityDmApplyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mBtnFirst,
      @NonNull CommonTitleView mCommonTitleView, @NonNull ConstraintLayout mConstraintFirst,
      @NonNull ConstraintLayout mConstraintTwo, @NonNull EditText mEtName,
      @NonNull BottomLineEditText mEtOtherChannel, @NonNull EditText mEtSignature,
      @NonNull Flow mFlowTag, @NonNull ImageFilterView mIvAvatar, @NonNull ImageView mIvFirst,
      @NonNull ImageView mIvSecondary, @NonNull TextView mSecondLast, @NonNull TextView mSecondNext,
      @NonNull TextView mTvFirst, @NonNull TextView mTvNameTitle, @NonNull TextView mTvSecondary,
      @NonNull TextView mTvSignatureTitle) {
    this.rootView = rootView;
    this.mBtnFirst = mBtnFirst;
    this.mCommonTitleView = mCommonTitleView;
    this.mConstraintFirst = mConstraintFirst;
    this.mConstraintTwo = mConstraintTwo;
    this.mEtName = mEtName;
    this.mEtOtherChannel = mEtOtherChannel;
    this.mEtSignature = mEtSignature;
    this.mFlowTag = mFlowTag;
    this.mIvAvatar = mIvAvatar;
    this.mIvFirst = mIvFirst;
    this.mIvSecondary = mIvSecondary;
    this.mSecondLast = mSecondLast;
    this.mSecondNext = mSecondNext;
    this.mTvFirst = mTvFirst;
    this.mTvNameTitle = mTvNameTitle;
    this.mTvSecondary = mTvSecondary;
    this.mTvSignatureTitle = mTvSignatureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDmApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDmApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, so the view handed to bind is always the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_dm_apply, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if a view is missing the exception
    // comes after the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDmApplyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break out of this block means a lookup failed; the return at its end is the only normal
    // exit, so the code after the block runs just for the missing-view case.
    missingId: {
      id = R.id.mBtnFirst;
      // findChildViewById searches the descendants of rootView, not rootView itself, so an id
      // placed on the root would not be found this way.
      TextView mBtnFirst = ViewBindings.findChildViewById(rootView, id);
      if (mBtnFirst == null) {
        break missingId;
      }

      id = R.id.mCommonTitleView;
      CommonTitleView mCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTitleView == null) {
        break missingId;
      }

      id = R.id.mConstraintFirst;
      ConstraintLayout mConstraintFirst = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintFirst == null) {
        break missingId;
      }

      id = R.id.mConstraintTwo;
      ConstraintLayout mConstraintTwo = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintTwo == null) {
        break missingId;
      }

      id = R.id.mEtName;
      EditText mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mEtOtherChannel;
      BottomLineEditText mEtOtherChannel = ViewBindings.findChildViewById(rootView, id);
      if (mEtOtherChannel == null) {
        break missingId;
      }

      id = R.id.mEtSignature;
      EditText mEtSignature = ViewBindings.findChildViewById(rootView, id);
      if (mEtSignature == null) {
        break missingId;
      }

      id = R.id.mFlowTag;
      Flow mFlowTag = ViewBindings.findChildViewById(rootView, id);
      if (mFlowTag == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      ImageFilterView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvFirst;
      ImageView mIvFirst = ViewBindings.findChildViewById(rootView, id);
      if (mIvFirst == null) {
        break missingId;
      }

      id = R.id.mIvSecondary;
      ImageView mIvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (mIvSecondary == null) {
        break missingId;
      }

      id = R.id.mSecondLast;
      TextView mSecondLast = ViewBindings.findChildViewById(rootView, id);
      if (mSecondLast == null) {
        break missingId;
      }

      id = R.id.mSecondNext;
      TextView mSecondNext = ViewBindings.findChildViewById(rootView, id);
      if (mSecondNext == null) {
        break missingId;
      }

      id = R.id.mTvFirst;
      TextView mTvFirst = ViewBindings.findChildViewById(rootView, id);
      if (mTvFirst == null) {
        break missingId;
      }

      id = R.id.mTvNameTitle;
      TextView mTvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvNameTitle == null) {
        break missingId;
      }

      id = R.id.mTvSecondary;
      TextView mTvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (mTvSecondary == null) {
        break missingId;
      }

      id = R.id.mTvSignatureTitle;
      TextView mTvSignatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvSignatureTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new ActivityDmApplyBinding((ConstraintLayout) rootView, mBtnFirst, mCommonTitleView,
          mConstraintFirst, mConstraintTwo, mEtName, mEtOtherChannel, mEtSignature, mFlowTag,
          mIvAvatar, mIvFirst, mIvSecondary, mSecondLast, mSecondNext, mTvFirst, mTvNameTitle,
          mTvSecondary, mTvSignatureTitle);
    }
    // id still holds the value set before the failed lookup. For example, if mFlowTag is absent,
    // the first seven lookups pass, id is R.id.mFlowTag, and getResourceName gives a name ending
    // in id/mFlowTag for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
