/*
 * Wraps the item_nor_show_role layout, holding its root ConstraintLayout and seven children: a
 * nested ConstraintLayout, three ImageViews, two TextViews and a plain View. Both inflate
 * overloads funnel into bind, which resolves the seven ids in declaration order and throws at the
 * first absent one, so a returned holder has every field set.
 */
package com.garsatix.game.databinding;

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

import com.garsatix.game.R;

public final class ItemNorShowRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the root; it is found by id, unlike rootView, which is the
   * view passed to bind.
   */
  @NonNull
  public final ConstraintLayout mFLPersonInfo;

  @NonNull
  public final ImageView mIvPerson;

  @NonNull
  public final ImageView mIvRuleSex;

  @NonNull
  public final ImageView mIvSelected;

  @NonNull
  public final TextView mTvPersonCount;

  @NonNull
  public final TextView mTvRuleName;

  @NonNull
  public final View mViewBg;

  private ItemNorShowRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mFLPersonInfo, @NonNull ImageView mIvPerson,
      @NonNull ImageView mIvRuleSex, @NonNull ImageView mIvSelected,
      @NonNull TextView mTvPersonCount, @NonNull TextView mTvRuleName, @NonNull View mViewBg) {
    this.rootView = rootView;
    this.mFLPersonInfo = mFLPersonInfo;
    this.mIvPerson = mIvPerson;
    this.mIvRuleSex = mIvRuleSex;
    this.mIvSelected = mIvSelected;
    this.mTvPersonCount = mTvPersonCount;
    this.mTvRuleName = mTvRuleName;
    this.mViewBg = mViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNorShowRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the item is neither
    // laid out for nor added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNorShowRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root itself; passing true would return
    // the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_nor_show_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNorShowRoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mFLPersonInfo;
      // findChildViewById looks among the descendants of rootView; with a root that is not a
      // ViewGroup nothing is found and bind throws for this first id.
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

      id = R.id.mIvSelected;
      ImageView mIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelected == null) {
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

      id = R.id.mViewBg;
      View mViewBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewBg == null) {
        break missingId;
      }

      // All lookups succeeded; the cast throws ClassCastException when the root given to bind is
      // not a ConstraintLayout.
      return new ItemNorShowRoleBinding((ConstraintLayout) rootView, mFLPersonInfo, mIvPerson,
          mIvRuleSex, mIvSelected, mTvPersonCount, mTvRuleName, mViewBg);
    }
    // For example, if mTvRuleName is missing but the five earlier views exist, id holds
    // mTvRuleName here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
