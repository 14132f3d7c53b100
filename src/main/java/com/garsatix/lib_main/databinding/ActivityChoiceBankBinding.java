/*
 * Wraps the views of layout activity_choice_bank in typed public fields, including a ClearEditText
 * and a CommonTitleView from lib_common and a ConstraintLayout Group. inflate inflates the layout
 * and passes its root to bind. bind resolves seven ids in a fixed order and either constructs the
 * object with all of them or throws, naming the first one missing.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.ClearEditText;
import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;

public final class ActivityChoiceBankBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type before construction.
   */
  private final ConstraintLayout rootView;

  public final ClearEditText etBankName;

  public final CommonTitleView mCommonTitleView;

  /**
   * A ConstraintLayout Group, whose visibility and elevation settings are applied to the views it
   * references.
   */
  public final Group mGroupEmpty;

  public final ImageView mIvContentEmpty;

  public final RecyclerView mRecyclerView;

  public final TextView mTvContentEmpty;

  public final TextView mTvOtherBanks;

  /**
   * Private, so bind is the only way in, and every field is non-null.
   */
  private ActivityChoiceBankBinding(ConstraintLayout rootView, ClearEditText etBankName,
      CommonTitleView mCommonTitleView, Group mGroupEmpty, ImageView mIvContentEmpty,
      RecyclerView mRecyclerView, TextView mTvContentEmpty, TextView mTvOtherBanks) {
    this.rootView = rootView;
    this.etBankName = etBankName;
    this.mCommonTitleView = mCommonTitleView;
    this.mGroupEmpty = mGroupEmpty;
    this.mIvContentEmpty = mIvContentEmpty;
    this.mRecyclerView = mRecyclerView;
    this.mTvContentEmpty = mTvContentEmpty;
    this.mTvOtherBanks = mTvOtherBanks;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so no container supplies layout params for the root.
   */
  public static ActivityChoiceBankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChoiceBankBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so the result is the layout's own root, which bind needs for
    // its lookups.
    View root = inflater.inflate(R.layout.activity_choice_bank, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. Throws ClassCastException if a view
   * has the wrong class or the root is not a ConstraintLayout.
   */
  public static ActivityChoiceBankBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With several ids missing, the first in this order is reported; for example, mGroupEmpty is
    // named before mTvOtherBanks.
    missingId: {
      id = R.id.etBankName;
      // The id must resolve to a ClearEditText; a plain EditText with this id throws
      // ClassCastException at this assignment.
      ClearEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.mCommonTitleView;
      CommonTitleView mCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTitleView == null) {
        break missingId;
      }

      id = R.id.mGroupEmpty;
      Group mGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mGroupEmpty == null) {
        break missingId;
      }

      id = R.id.mIvContentEmpty;
      ImageView mIvContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mIvContentEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvContentEmpty;
      TextView mTvContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTvContentEmpty == null) {
        break missingId;
      }

      id = R.id.mTvOtherBanks;
      TextView mTvOtherBanks = ViewBindings.findChildViewById(rootView, id);
      if (mTvOtherBanks == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ActivityChoiceBankBinding((ConstraintLayout) rootView, etBankName,
          mCommonTitleView, mGroupEmpty, mIvContentEmpty, mRecyclerView, mTvContentEmpty,
          mTvOtherBanks);
    }
    // Reached only through a break, so id holds the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
