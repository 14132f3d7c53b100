/*
 * Gives typed access to the views of the item_store_theater_info layout, whose root must be a
 * ConstraintLayout. The inflate overloads inflate that layout and hand the root to bind, and bind
 * can also wrap a tree inflated elsewhere. It resolves twelve required children by id, stopping at
 * the first one absent and throwing with its resource name, and builds the binding only when all
 * twelve exist.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_shop.R;

public final class ItemStoreTheaterInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper that arranges the sibling views it references, so the
   * content it positions lives in other children of this layout.
   */
  @NonNull
  public final Flow mFlowDescribe;

  @NonNull
  public final Flow mFlowTag;

  /**
   * ImageFilterView is an ImageView subclass from ConstraintLayout, so code that takes an
   * ImageView accepts it.
   */
  @NonNull
  public final ImageFilterView mIvCover;

  @NonNull
  public final ImageView mIvLevel;

  @NonNull
  public final TextView mTvDateOrCount;

  @NonNull
  public final TextView mTvDuration;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPeople;

  @NonNull
  public final TextView mTvPeopleConfig;

  /**
   * Typed as plain View, so only View methods are available on these without a cast.
   */
  @NonNull
  public final View mViewOne;

  @NonNull
  public final View mViewTwo;

  @NonNull
  public final View viewNew;

  /**
   * Private; only bind calls it, once every lookup has returned a view.
   */
  private ItemStoreTheaterInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow mFlowDescribe, @NonNull Flow mFlowTag, @NonNull ImageFilterView mIvCover,
      @NonNull ImageView mIvLevel, @NonNull TextView mTvDateOrCount, @NonNull TextView mTvDuration,
      @NonNull TextView mTvName, @NonNull TextView mTvPeople, @NonNull TextView mTvPeopleConfig,
      @NonNull View mViewOne, @NonNull View mViewTwo, @NonNull View viewNew) {
    this.rootView = rootView;
    this.mFlowDescribe = mFlowDescribe;
    this.mFlowTag = mFlowTag;
    this.mIvCover = mIvCover;
    this.mIvLevel = mIvLevel;
    this.mTvDateOrCount = mTvDateOrCount;
    this.mTvDuration = mTvDuration;
    this.mTvName = mTvName;
    this.mTvPeople = mTvPeople;
    this.mTvPeopleConfig = mTvPeopleConfig;
    this.mViewOne = mViewOne;
    this.mViewTwo = mViewTwo;
    this.viewNew = viewNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreTheaterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes get no layout params and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreTheaterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build fitting layout params; attaching is left to addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_theater_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemStoreTheaterInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block; reaching the code after it means a
    // required view is absent.
    missingId: {
      id = R.id.mFlowDescribe;
      // Lookups stop at the first null, so only that id is named even when several are missing.
      Flow mFlowDescribe = ViewBindings.findChildViewById(rootView, id);
      if (mFlowDescribe == null) {
        break missingId;
      }

      id = R.id.mFlowTag;
      Flow mFlowTag = ViewBindings.findChildViewById(rootView, id);
      if (mFlowTag == null) {
        break missingId;
      }

      id = R.id.mIvCover;
      ImageFilterView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mIvLevel;
      ImageView mIvLevel = ViewBindings.findChildViewById(rootView, id);
      if (mIvLevel == null) {
        break missingId;
      }

      id = R.id.mTvDateOrCount;
      TextView mTvDateOrCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvDateOrCount == null) {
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

      // Unlike the other ids here, view_new is not spelled like its field viewNew.
      id = R.id.view_new;
      View viewNew = ViewBindings.findChildViewById(rootView, id);
      if (viewNew == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ItemStoreTheaterInfoBinding((ConstraintLayout) rootView, mFlowDescribe, mFlowTag,
          mIvCover, mIvLevel, mTvDateOrCount, mTvDuration, mTvName, mTvPeople, mTvPeopleConfig,
          mViewOne, mViewTwo, viewNew);
    }
    // Turns the int id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
