/*
 * Binds the quota theater layout. inflate inflates R.layout.activity_quota_theater, optionally
 * adds it to a parent, and passes the root to bind. bind finds a Banner, a CommonTitleView and a
 * RecyclerView in that order and builds the binding through the private constructor. The first of
 * the three that is absent stops the lookups, and bind throws a NullPointerException carrying its
 * resource name, so no partly filled binding is returned.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_shop.R;
import com.youth.banner.Banner;

public final class ActivityQuotaTheaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final CommonTitleView mCommonTitleView;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityQuotaTheaterBinding(@NonNull ConstraintLayout rootView, @NonNull Banner mBanner,
      @NonNull CommonTitleView mCommonTitleView, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mCommonTitleView = mCommonTitleView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuotaTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotaTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root rather than the parent. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_quota_theater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuotaTheaterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mCommonTitleView;
      CommonTitleView mCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTitleView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a ConstraintLayout, which matches the
      // return type of getRoot.
      return new ActivityQuotaTheaterBinding((ConstraintLayout) rootView, mBanner, mCommonTitleView,
          mRecyclerView);
    }
    // id still holds the value set just before the failed lookup, for example
    // R.id.mCommonTitleView when the banner was found but the title view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
