/*
 * Binds the four views of activity_real_name_info under a ConstraintLayout root: a
 * CommonTitleView, two CommonMenuItemViews and a TextView. inflate creates the root unattached and
 * then calls bind. bind looks up each id in order and throws at the first one missing, so the
 * private constructor only receives non-null views.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonMenuItemView;
import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;

public final class ActivityRealNameInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitleView;

  /**
   * mItemIdNO and mItemName are both CommonMenuItemView. bind looks them up by id and null-checks
   * them like any other view.
   */
  @NonNull
  public final CommonMenuItemView mItemIdNO;

  @NonNull
  public final CommonMenuItemView mItemName;

  @NonNull
  public final TextView mTvChange;

  private ActivityRealNameInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView mCommonTitleView, @NonNull CommonMenuItemView mItemIdNO,
      @NonNull CommonMenuItemView mItemName, @NonNull TextView mTvChange) {
    this.rootView = rootView;
    this.mCommonTitleView = mCommonTitleView;
    this.mItemIdNO = mItemIdNO;
    this.mItemName = mItemName;
    this.mTvChange = mTvChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root. With attachToParent true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_real_name_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCommonTitleView;
      CommonTitleView mCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTitleView == null) {
        break missingId;
      }

      // If the id is found but the view is not a CommonMenuItemView, the assignment throws
      // ClassCastException instead of returning null.
      id = R.id.mItemIdNO;
      CommonMenuItemView mItemIdNO = ViewBindings.findChildViewById(rootView, id);
      if (mItemIdNO == null) {
        break missingId;
      }

      id = R.id.mItemName;
      CommonMenuItemView mItemName = ViewBindings.findChildViewById(rootView, id);
      if (mItemName == null) {
        break missingId;
      }

      id = R.id.mTvChange;
      TextView mTvChange = ViewBindings.findChildViewById(rootView, id);
      if (mTvChange == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityRealNameInfoBinding((ConstraintLayout) rootView, mCommonTitleView,
          mItemIdNO, mItemName, mTvChange);
    }
    // id holds the first id whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
