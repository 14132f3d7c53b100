/*
 * Gives typed access to the eight views of the R.layout.activity_my_store_info layout: a
 * CommonTitleView, an ImageFilterView and six TextViews. inflate builds the view tree and hands it
 * to bind. bind resolves each view by id in a fixed order and throws as soon as one is missing.
 * Only bind calls the private constructor, so on any instance every field refers to a view that
 * exists under the ConstraintLayout root.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;

public final class ActivityMyStoreInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so the layout root must
   * be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitleView;

  /**
   * An ImageFilterView from the ConstraintLayout library rather than a plain ImageView, so callers
   * can use its extra image settings.
   */
  @NonNull
  public final ImageFilterView mIvStoreCover;

  @NonNull
  public final TextView mTvFansCount;

  @NonNull
  public final TextView mTvLeave;

  @NonNull
  public final TextView mTvRoomCount;

  @NonNull
  public final TextView mTvStoreInfo;

  @NonNull
  public final TextView mTvStoreName;

  @NonNull
  public final TextView mTvTheaterCount;

  /**
   * Plain assignment of references that bind has already found.
   */
  private ActivityMyStoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView mCommonTitleView, @NonNull ImageFilterView mIvStoreCover,
      @NonNull TextView mTvFansCount, @NonNull TextView mTvLeave, @NonNull TextView mTvRoomCount,
      @NonNull TextView mTvStoreInfo, @NonNull TextView mTvStoreName,
      @NonNull TextView mTvTheaterCount) {
    this.rootView = rootView;
    this.mCommonTitleView = mCommonTitleView;
    this.mIvStoreCover = mIvStoreCover;
    this.mTvFansCount = mTvFansCount;
    this.mTvLeave = mTvLeave;
    this.mTvRoomCount = mTvRoomCount;
    this.mTvStoreInfo = mTvStoreInfo;
    this.mTvStoreName = mTvStoreName;
    this.mTvTheaterCount = mTvTheaterCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so root layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters. Attaching is done afterwards so the value passed
    // to bind is the layout root.
    View root = inflater.inflate(R.layout.activity_my_store_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStoreInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The eight lookups stop at the first absent view. If mTvRoomCount is missing, the four
      // views before it are found and id holds R.id.mTvRoomCount when the block is left.
      id = R.id.mCommonTitleView;
      CommonTitleView mCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTitleView == null) {
        break missingId;
      }

      id = R.id.mIvStoreCover;
      ImageFilterView mIvStoreCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvStoreCover == null) {
        break missingId;
      }

      id = R.id.mTvFansCount;
      TextView mTvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvFansCount == null) {
        break missingId;
      }

      id = R.id.mTvLeave;
      TextView mTvLeave = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeave == null) {
        break missingId;
      }

      id = R.id.mTvRoomCount;
      TextView mTvRoomCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomCount == null) {
        break missingId;
      }

      id = R.id.mTvStoreInfo;
      TextView mTvStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvStoreInfo == null) {
        break missingId;
      }

      id = R.id.mTvStoreName;
      TextView mTvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (mTvStoreName == null) {
        break missingId;
      }

      id = R.id.mTvTheaterCount;
      TextView mTvTheaterCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvTheaterCount == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for a root of another type.
      return new ActivityMyStoreInfoBinding((ConstraintLayout) rootView, mCommonTitleView,
          mIvStoreCover, mTvFansCount, mTvLeave, mTvRoomCount, mTvStoreInfo, mTvStoreName,
          mTvTheaterCount);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
