/*
 * Gives typed access to the root ConstraintLayout of the item_clue_content layout and to fifteen
 * views inside it, so callers reach them without their own id lookups. Both inflate overloads
 * inflate that layout and pass the new root to bind, and bind may also be called directly on a
 * root obtained some other way. bind looks the views up in a fixed order and builds the instance
 * through the private constructor only after all fifteen are found. If any lookup fails, bind
 * stops at the first missing id and throws a NullPointerException naming it, so every field of a
 * returned binding is non-null.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ItemClueContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mFlowBtn;

  /**
   * A ConstraintLayout Flow is a helper that lays out the views it references, rather than a
   * container holding them as children.
   */
  @NonNull
  public final Flow mFlowTag;

  @NonNull
  public final ImageView mItemClueContentIvCollect;

  @NonNull
  public final TextView mItemClueContentTvContent;

  @NonNull
  public final TextView mItemClueContentTvName;

  @NonNull
  public final TextView mItemClueOpenOfRole;

  @NonNull
  public final ImageView mItemCluePlaceDot;

  @NonNull
  public final TextView mItemClueTvCanDeep;

  @NonNull
  public final TextView mItemClueTvDeep;

  @NonNull
  public final TextView mItemClueTvNoOpen;

  @NonNull
  public final TextView mItemTvClueDeep;

  @NonNull
  public final TextView mItemTvClueDesktop;

  @NonNull
  public final TextView mItemTvClueOpen;

  @NonNull
  public final TextView mItemTvClueSend;

  @NonNull
  public final ImageView mIvSelected;

  /**
   * Private, so instances come only from bind; it stores the references as given and checks
   * nothing itself.
   */
  private ItemClueContentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mFlowBtn,
      @NonNull Flow mFlowTag, @NonNull ImageView mItemClueContentIvCollect,
      @NonNull TextView mItemClueContentTvContent, @NonNull TextView mItemClueContentTvName,
      @NonNull TextView mItemClueOpenOfRole, @NonNull ImageView mItemCluePlaceDot,
      @NonNull TextView mItemClueTvCanDeep, @NonNull TextView mItemClueTvDeep,
      @NonNull TextView mItemClueTvNoOpen, @NonNull TextView mItemTvClueDeep,
      @NonNull TextView mItemTvClueDesktop, @NonNull TextView mItemTvClueOpen,
      @NonNull TextView mItemTvClueSend, @NonNull ImageView mIvSelected) {
    this.rootView = rootView;
    this.mFlowBtn = mFlowBtn;
    this.mFlowTag = mFlowTag;
    this.mItemClueContentIvCollect = mItemClueContentIvCollect;
    this.mItemClueContentTvContent = mItemClueContentTvContent;
    this.mItemClueContentTvName = mItemClueContentTvName;
    this.mItemClueOpenOfRole = mItemClueOpenOfRole;
    this.mItemCluePlaceDot = mItemCluePlaceDot;
    this.mItemClueTvCanDeep = mItemClueTvCanDeep;
    this.mItemClueTvDeep = mItemClueTvDeep;
    this.mItemClueTvNoOpen = mItemClueTvNoOpen;
    this.mItemTvClueDeep = mItemTvClueDeep;
    this.mItemTvClueDesktop = mItemTvClueDesktop;
    this.mItemTvClueOpen = mItemTvClueOpen;
    this.mItemTvClueSend = mItemTvClueSend;
    this.mIvSelected = mIvSelected;
  }

  /**
   * Returns the same root that was passed to bind, which is the top of the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemClueContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent, while
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_clue_content, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that holds the layout's views, not only one inflated by this class. The root
   * must be a ConstraintLayout, because it is cast to one once all lookups succeed, and any other
   * type throws a ClassCastException.
   */
  @NonNull
  public static ItemClueContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing the error names the
      // earliest in this sequence, for example mFlowBtn before mFlowTag.
      id = R.id.mFlowBtn;
      LinearLayout mFlowBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFlowBtn == null) {
        break missingId;
      }

      id = R.id.mFlowTag;
      Flow mFlowTag = ViewBindings.findChildViewById(rootView, id);
      if (mFlowTag == null) {
        break missingId;
      }

      id = R.id.mItemClueContentIvCollect;
      ImageView mItemClueContentIvCollect = ViewBindings.findChildViewById(rootView, id);
      if (mItemClueContentIvCollect == null) {
        break missingId;
      }

      id = R.id.mItemClueContentTvContent;
      TextView mItemClueContentTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mItemClueContentTvContent == null) {
        break missingId;
      }

      id = R.id.mItemClueContentTvName;
      TextView mItemClueContentTvName = ViewBindings.findChildViewById(rootView, id);
      if (mItemClueContentTvName == null) {
        break missingId;
      }

      id = R.id.mItemClueOpenOfRole;
      TextView mItemClueOpenOfRole = ViewBindings.findChildViewById(rootView, id);
      if (mItemClueOpenOfRole == null) {
        break missingId;
      }

      id = R.id.mItemCluePlaceDot;
      ImageView mItemCluePlaceDot = ViewBindings.findChildViewById(rootView, id);
      if (mItemCluePlaceDot == null) {
        break missingId;
      }

      id = R.id.mItemClueTvCanDeep;
      TextView mItemClueTvCanDeep = ViewBindings.findChildViewById(rootView, id);
      if (mItemClueTvCanDeep == null) {
        break missingId;
      }

      id = R.id.mItemClueTvDeep;
      TextView mItemClueTvDeep = ViewBindings.findChildViewById(rootView, id);
      if (mItemClueTvDeep == null) {
        break missingId;
      }

      id = R.id.mItemClueTvNoOpen;
      TextView mItemClueTvNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (mItemClueTvNoOpen == null) {
        break missingId;
      }

      id = R.id.mItemTvClueDeep;
      TextView mItemTvClueDeep = ViewBindings.findChildViewById(rootView, id);
      if (mItemTvClueDeep == null) {
        break missingId;
      }

      id = R.id.mItemTvClueDesktop;
      TextView mItemTvClueDesktop = ViewBindings.findChildViewById(rootView, id);
      if (mItemTvClueDesktop == null) {
        break missingId;
      }

      id = R.id.mItemTvClueOpen;
      TextView mItemTvClueOpen = ViewBindings.findChildViewById(rootView, id);
      if (mItemTvClueOpen == null) {
        break missingId;
      }

      id = R.id.mItemTvClueSend;
      TextView mItemTvClueSend = ViewBindings.findChildViewById(rootView, id);
      if (mItemTvClueSend == null) {
        break missingId;
      }

      id = R.id.mIvSelected;
      ImageView mIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelected == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the cast here is where a root of
      // another type fails.
      return new ItemClueContentBinding((ConstraintLayout) rootView, mFlowBtn, mFlowTag,
          mItemClueContentIvCollect, mItemClueContentTvContent, mItemClueContentTvName,
          mItemClueOpenOfRole, mItemCluePlaceDot, mItemClueTvCanDeep, mItemClueTvDeep,
          mItemClueTvNoOpen, mItemTvClueDeep, mItemTvClueDesktop, mItemTvClueOpen, mItemTvClueSend,
          mIvSelected);
    }
    // Reached only through a break, with id still set to the view that was not found. If mFlowTag
    // were missing, id equals R.id.mFlowTag and the message ends with its full resource name, of
    // the form package:id/mFlowTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
