/*
 * Binds the item_dm_show_role layout: a ConstraintLayout root containing a nested
 * ConstraintLayout, two ImageViews, a RelativeLayout and two TextViews. The inflate overloads
 * inflate the layout and call bind, which walks the six ids in a fixed order. The fields are set
 * only if all six are found; otherwise a NullPointerException names the first id that was not.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ItemDmShowRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the root, found by its own id. It is distinct from rootView,
   * which findChildViewById never matches.
   */
  @NonNull
  public final ConstraintLayout mFLPersonInfo;

  @NonNull
  public final ImageView mIvPerson;

  @NonNull
  public final ImageView mIvRuleSex;

  /**
   * Typed as RelativeLayout, so the view with id mRLCross in the layout must be a RelativeLayout
   * or a subclass.
   */
  @NonNull
  public final RelativeLayout mRLCross;

  @NonNull
  public final TextView mTvPersonCount;

  @NonNull
  public final TextView mTvRuleName;

  private ItemDmShowRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mFLPersonInfo, @NonNull ImageView mIvPerson,
      @NonNull ImageView mIvRuleSex, @NonNull RelativeLayout mRLCross,
      @NonNull TextView mTvPersonCount, @NonNull TextView mTvRuleName) {
    this.rootView = rootView;
    this.mFLPersonInfo = mFLPersonInfo;
    this.mIvPerson = mIvPerson;
    this.mIvRuleSex = mIvRuleSex;
    this.mRLCross = mRLCross;
    this.mTvPersonCount = mTvPersonCount;
    this.mTvRuleName = mTvRuleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDmShowRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to build params for
    // until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDmShowRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dm_show_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDmShowRoleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A view with this id is found at any depth, because findChildViewById calls findViewById on
      // each direct child of the root.
      id = R.id.mFLPersonInfo;
      ConstraintLayout mFLPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (mFLPersonInfo == null) {
        break missingId;
      }

      id = R.id.mIvPerson;
      ImageView mIvPerson = ViewBindings.findChildViewById(rootView, id);
      if (mIvPerson == null) {
        break missingId;
      }

      id = R.id.mIvRuleSex;
      ImageView mIvRuleSex = ViewBindings.findChildViewById(rootView, id);
      if (mIvRuleSex == null) {
        break missingId;
      }

      id = R.id.mRLCross;
      RelativeLayout mRLCross = ViewBindings.findChildViewById(rootView, id);
      if (mRLCross == null) {
        break missingId;
      }

      id = R.id.mTvPersonCount;
      TextView mTvPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvPersonCount == null) {
        break missingId;
      }

      id = R.id.mTvRuleName;
      TextView mTvRuleName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRuleName == null) {
        break missingId;
      }

      return new ItemDmShowRoleBinding((ConstraintLayout) rootView, mFLPersonInfo, mIvPerson,
          mIvRuleSex, mRLCross, mTvPersonCount, mTvRuleName);
    }
    // Runs only after a break. For example, a layout lacking mIvRuleSex stops after mFLPersonInfo
    // and mIvPerson succeed, and the message reports mIvRuleSex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
