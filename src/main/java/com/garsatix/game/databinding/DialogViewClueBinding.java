/*
 * Binds the dialog_view_clue layout: a ConstraintLayout root with twenty required descendants.
 * These are a Flow helper, a RecyclerView, a DrawableTextView, sixteen TextViews and a ViewPager2.
 * inflate builds the root and hands it to bind. bind looks the twenty ids up one by one in a fixed
 * order and stops at the first that is absent, throwing with that id's resource name. Only when
 * all twenty are found does it call the private constructor. So every public field of a returned
 * instance is non-null, and callers never search the view tree again.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.DrawableTextView;

public final class DialogViewClueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint helper, which is itself a View; bind requires it like any other child.
   */
  @NonNull
  public final Flow mFlowTags;

  /**
   * Found by id under the root, like every field here; only the root itself is never a lookup
   * result.
   */
  @NonNull
  public final RecyclerView mRvClue;

  /**
   * Typed as the lib_common DrawableTextView rather than TextView, so the view with this id must
   * be of that class or a subclass.
   */
  @NonNull
  public final DrawableTextView mTvClueDetail;

  /**
   * First of three mTvDMClue fields, each a required TextView found in bind.
   */
  @NonNull
  public final TextView mTvDMClueDesktop;

  @NonNull
  public final TextView mTvDMClueOpen;

  @NonNull
  public final TextView mTvDMClueSend;

  /**
   * First of four mTvRole fields, each a required TextView.
   */
  @NonNull
  public final TextView mTvRoleBtn;

  @NonNull
  public final TextView mTvRoleCollect;

  @NonNull
  public final TextView mTvRoleDesktop;

  @NonNull
  public final TextView mTvRoleOpen;

  /**
   * First of six mTvTag fields, each a required TextView.
   */
  @NonNull
  public final TextView mTvTagCanDeep;

  @NonNull
  public final TextView mTvTagCannotOpen;

  @NonNull
  public final TextView mTvTagHidden;

  @NonNull
  public final TextView mTvTagIsDeep;

  @NonNull
  public final TextView mTvTagOpenRoleName;

  @NonNull
  public final TextView mTvTagPlaceholder;

  @NonNull
  public final TextView mTvTheaterName;

  @NonNull
  public final TextView mTvViewClueCount;

  @NonNull
  public final TextView mTvViewClueName;

  /**
   * Last field assigned, matching the last lookup in bind.
   */
  @NonNull
  public final ViewPager2 mVpViewClue;

  /**
   * Private, so bind is the only caller. The argument order must match the field order bind
   * passes, because most arguments share the TextView type and a swap would still compile.
   */
  private DialogViewClueBinding(@NonNull ConstraintLayout rootView, @NonNull Flow mFlowTags,
      @NonNull RecyclerView mRvClue, @NonNull DrawableTextView mTvClueDetail,
      @NonNull TextView mTvDMClueDesktop, @NonNull TextView mTvDMClueOpen,
      @NonNull TextView mTvDMClueSend, @NonNull TextView mTvRoleBtn,
      @NonNull TextView mTvRoleCollect, @NonNull TextView mTvRoleDesktop,
      @NonNull TextView mTvRoleOpen, @NonNull TextView mTvTagCanDeep,
      @NonNull TextView mTvTagCannotOpen, @NonNull TextView mTvTagHidden,
      @NonNull TextView mTvTagIsDeep, @NonNull TextView mTvTagOpenRoleName,
      @NonNull TextView mTvTagPlaceholder, @NonNull TextView mTvTheaterName,
      @NonNull TextView mTvViewClueCount, @NonNull TextView mTvViewClueName,
      @NonNull ViewPager2 mVpViewClue) {
    this.rootView = rootView;
    this.mFlowTags = mFlowTags;
    this.mRvClue = mRvClue;
    this.mTvClueDetail = mTvClueDetail;
    this.mTvDMClueDesktop = mTvDMClueDesktop;
    this.mTvDMClueOpen = mTvDMClueOpen;
    this.mTvDMClueSend = mTvDMClueSend;
    this.mTvRoleBtn = mTvRoleBtn;
    this.mTvRoleCollect = mTvRoleCollect;
    this.mTvRoleDesktop = mTvRoleDesktop;
    this.mTvRoleOpen = mTvRoleOpen;
    this.mTvTagCanDeep = mTvTagCanDeep;
    this.mTvTagCannotOpen = mTvTagCannotOpen;
    this.mTvTagHidden = mTvTagHidden;
    this.mTvTagIsDeep = mTvTagIsDeep;
    this.mTvTagOpenRoleName = mTvTagOpenRoleName;
    this.mTvTagPlaceholder = mTvTagPlaceholder;
    this.mTvTheaterName = mTvTheaterName;
    this.mTvViewClueCount = mTvViewClueCount;
    this.mTvViewClueName = mTvViewClueName;
    this.mVpViewClue = mVpViewClue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true. In that case the root is
   * added by hand, and a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static DialogViewClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewClueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order from mFlowTags to mVpViewClue. If, say, mTvRoleBtn and
    // mVpViewClue are both missing, the seventh check breaks out first and the message names
    // mTvRoleBtn.
    missingId: {
      id = R.id.mFlowTags;
      Flow mFlowTags = ViewBindings.findChildViewById(rootView, id);
      if (mFlowTags == null) {
        break missingId;
      }

      id = R.id.mRvClue;
      RecyclerView mRvClue = ViewBindings.findChildViewById(rootView, id);
      if (mRvClue == null) {
        break missingId;
      }

      id = R.id.mTvClueDetail;
      // findChildViewById is generic, so this assignment casts the found view. A view of another
      // class with this id throws ClassCastException here instead of breaking out of the block.
      DrawableTextView mTvClueDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueDetail == null) {
        break missingId;
      }

      id = R.id.mTvDMClueDesktop;
      TextView mTvDMClueDesktop = ViewBindings.findChildViewById(rootView, id);
      if (mTvDMClueDesktop == null) {
        break missingId;
      }

      id = R.id.mTvDMClueOpen;
      TextView mTvDMClueOpen = ViewBindings.findChildViewById(rootView, id);
      if (mTvDMClueOpen == null) {
        break missingId;
      }

      id = R.id.mTvDMClueSend;
      TextView mTvDMClueSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvDMClueSend == null) {
        break missingId;
      }

      id = R.id.mTvRoleBtn;
      TextView mTvRoleBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoleBtn == null) {
        break missingId;
      }

      id = R.id.mTvRoleCollect;
      TextView mTvRoleCollect = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoleCollect == null) {
        break missingId;
      }

      id = R.id.mTvRoleDesktop;
      TextView mTvRoleDesktop = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoleDesktop == null) {
        break missingId;
      }

      id = R.id.mTvRoleOpen;
      TextView mTvRoleOpen = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoleOpen == null) {
        break missingId;
      }

      id = R.id.mTvTagCanDeep;
      TextView mTvTagCanDeep = ViewBindings.findChildViewById(rootView, id);
      if (mTvTagCanDeep == null) {
        break missingId;
      }

      id = R.id.mTvTagCannotOpen;
      TextView mTvTagCannotOpen = ViewBindings.findChildViewById(rootView, id);
      if (mTvTagCannotOpen == null) {
        break missingId;
      }

      id = R.id.mTvTagHidden;
      TextView mTvTagHidden = ViewBindings.findChildViewById(rootView, id);
      if (mTvTagHidden == null) {
        break missingId;
      }

      id = R.id.mTvTagIsDeep;
      TextView mTvTagIsDeep = ViewBindings.findChildViewById(rootView, id);
      if (mTvTagIsDeep == null) {
        break missingId;
      }

      id = R.id.mTvTagOpenRoleName;
      TextView mTvTagOpenRoleName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTagOpenRoleName == null) {
        break missingId;
      }

      id = R.id.mTvTagPlaceholder;
      TextView mTvTagPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mTvTagPlaceholder == null) {
        break missingId;
      }

      id = R.id.mTvTheaterName;
      TextView mTvTheaterName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTheaterName == null) {
        break missingId;
      }

      id = R.id.mTvViewClueCount;
      TextView mTvViewClueCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvViewClueCount == null) {
        break missingId;
      }

      id = R.id.mTvViewClueName;
      TextView mTvViewClueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvViewClueName == null) {
        break missingId;
      }

      // The twentieth and last check; passing it means all twenty locals are non-null.
      id = R.id.mVpViewClue;
      ViewPager2 mVpViewClue = ViewBindings.findChildViewById(rootView, id);
      if (mVpViewClue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogViewClueBinding((ConstraintLayout) rootView, mFlowTags, mRvClue,
          mTvClueDetail, mTvDMClueDesktop, mTvDMClueOpen, mTvDMClueSend, mTvRoleBtn, mTvRoleCollect,
          mTvRoleDesktop, mTvRoleOpen, mTvTagCanDeep, mTvTagCannotOpen, mTvTagHidden, mTvTagIsDeep,
          mTvTagOpenRoleName, mTvTagPlaceholder, mTvTheaterName, mTvViewClueCount, mTvViewClueName,
          mVpViewClue);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message. It
    // throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
