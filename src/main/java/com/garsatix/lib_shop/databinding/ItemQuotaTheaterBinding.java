/*
 * Holds typed, final references to the fifteen child views of the item_quota_theater layout, whose
 * root is a ConstraintLayout, so callers can reach them without repeated lookups. Both inflate
 * overloads end in bind, and bind can also be called on a view that was inflated elsewhere. bind
 * looks up each child id in a fixed order and passes every view it finds to the private
 * constructor. If the layout lacks any of these ids, no binding is built and bind throws a
 * NullPointerException that names the missing id.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.lib_common.widget.view.IrregularButton;
import com.garsatix.lib_common.widget.view.OverlayAvatarView;
import com.garsatix.lib_shop.R;

/**
 * Every public field is non-null because the only path to the constructor goes through bind, which
 * stops at the first lookup that returns null.
 */
public final class ItemQuotaTheaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow mFlowDescribe;

  @NonNull
  public final Flow mFlowTag;

  @NonNull
  public final IrregularButton mIBGetTheater;

  @NonNull
  public final ImageFilterView mIvCover;

  @NonNull
  public final ShapeableImageView mIvTips;

  @NonNull
  public final OverlayAvatarView mOverlayAvatarView;

  @NonNull
  public final TextView mTvAuthorized;

  @NonNull
  public final TextView mTvDuration;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPeople;

  @NonNull
  public final TextView mTvPeopleConfig;

  @NonNull
  public final TextView mTvStartPlay;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final View mViewOne;

  @NonNull
  public final View mViewTwo;

  /**
   * Private, so callers must obtain instances through inflate or bind; arguments are stored
   * unchanged, in the same order as the fields.
   */
  private ItemQuotaTheaterBinding(@NonNull ConstraintLayout rootView, @NonNull Flow mFlowDescribe,
      @NonNull Flow mFlowTag, @NonNull IrregularButton mIBGetTheater,
      @NonNull ImageFilterView mIvCover, @NonNull ShapeableImageView mIvTips,
      @NonNull OverlayAvatarView mOverlayAvatarView, @NonNull TextView mTvAuthorized,
      @NonNull TextView mTvDuration, @NonNull TextView mTvName, @NonNull TextView mTvPeople,
      @NonNull TextView mTvPeopleConfig, @NonNull TextView mTvStartPlay, @NonNull TextView mTvTips,
      @NonNull View mViewOne, @NonNull View mViewTwo) {
    this.rootView = rootView;
    this.mFlowDescribe = mFlowDescribe;
    this.mFlowTag = mFlowTag;
    this.mIBGetTheater = mIBGetTheater;
    this.mIvCover = mIvCover;
    this.mIvTips = mIvTips;
    this.mOverlayAvatarView = mOverlayAvatarView;
    this.mTvAuthorized = mTvAuthorized;
    this.mTvDuration = mTvDuration;
    this.mTvName = mTvName;
    this.mTvPeople = mTvPeople;
    this.mTvPeopleConfig = mTvPeopleConfig;
    this.mTvStartPlay = mTvStartPlay;
    this.mTvTips = mTvTips;
    this.mViewOne = mViewOne;
    this.mViewTwo = mViewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was handed to bind, so changes made to it show in the displayed
    // layout.
    return rootView;
  }

  @NonNull
  public static ItemQuotaTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no container to build layout
    // params from and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotaTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attachment is
    // false here and done by hand below, so the inflated root is what gets bound, not the parent.
    View root = inflater.inflate(R.layout.item_quota_theater, parent, false);
    // When attachToParent is true, parent must be non-null; for example, inflate(inflater, null,
    // true) inflates the layout and then throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotaTheaterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block with id still set to that view's id,
    // which skips the constructor. For example, if mIvCover is absent, the three lookups before it
    // succeed, id equals R.id.mIvCover, and the exception below names it.
    missingId: {
      id = R.id.mFlowDescribe;
      Flow mFlowDescribe = ViewBindings.findChildViewById(rootView, id);
      if (mFlowDescribe == null) {
        break missingId;
      }

      id = R.id.mFlowTag;
      Flow mFlowTag = ViewBindings.findChildViewById(rootView, id);
      if (mFlowTag == null) {
        break missingId;
      }

      id = R.id.mIBGetTheater;
      IrregularButton mIBGetTheater = ViewBindings.findChildViewById(rootView, id);
      if (mIBGetTheater == null) {
        break missingId;
      }

      id = R.id.mIvCover;
      ImageFilterView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mIvTips;
      ShapeableImageView mIvTips = ViewBindings.findChildViewById(rootView, id);
      if (mIvTips == null) {
        break missingId;
      }

      id = R.id.mOverlayAvatarView;
      OverlayAvatarView mOverlayAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (mOverlayAvatarView == null) {
        break missingId;
      }

      id = R.id.mTvAuthorized;
      TextView mTvAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (mTvAuthorized == null) {
        break missingId;
      }

      id = R.id.mTvDuration;
      TextView mTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (mTvDuration == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvPeople;
      TextView mTvPeople = ViewBindings.findChildViewById(rootView, id);
      if (mTvPeople == null) {
        break missingId;
      }

      id = R.id.mTvPeopleConfig;
      TextView mTvPeopleConfig = ViewBindings.findChildViewById(rootView, id);
      if (mTvPeopleConfig == null) {
        break missingId;
      }

      id = R.id.mTvStartPlay;
      TextView mTvStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (mTvStartPlay == null) {
        break missingId;
      }

      id = R.id.mTvTips;
      TextView mTvTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvTips == null) {
        break missingId;
      }

      id = R.id.mViewOne;
      View mViewOne = ViewBindings.findChildViewById(rootView, id);
      if (mViewOne == null) {
        break missingId;
      }

      id = R.id.mViewTwo;
      View mViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (mViewTwo == null) {
        break missingId;
      }

      // The cast assumes the given view is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ItemQuotaTheaterBinding((ConstraintLayout) rootView, mFlowDescribe, mFlowTag,
          mIBGetTheater, mIvCover, mIvTips, mOverlayAvatarView, mTvAuthorized, mTvDuration, mTvName,
          mTvPeople, mTvPeopleConfig, mTvStartPlay, mTvTips, mViewOne, mViewTwo);
    }
    // getResourceName returns the fully qualified package:type/entry name, so the message points
    // at the exact id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked exception rather than a null return, so callers cannot test the
    // result to detect a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
