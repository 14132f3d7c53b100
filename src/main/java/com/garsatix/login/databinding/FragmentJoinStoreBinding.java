/*
 * Binds the join-store fragment layout, whose children include a Banner and two guideline views,
 * and exposes seven of them plus the root ConstraintLayout. Both inflate overloads call bind. bind
 * looks up each id under the root in field order and throws on the first one that is missing. Once
 * all are found, the private constructor stores them in final fields.
 */
package com.garsatix.login.databinding;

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

import com.garsatix.login.R;
import com.youth.banner.Banner;

public final class FragmentJoinStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.mBanner must be a Banner or a subclass; any other class fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final Banner mBanner;

  /**
   * Held as a plain View, so any class the layout uses for this id passes the assignment in bind.
   */
  @NonNull
  public final View mGuidelineBottom;

  @NonNull
  public final View mGuidelineTop;

  @NonNull
  public final ImageView mIvFontJoinStore;

  @NonNull
  public final TextView mTvExplain;

  @NonNull
  public final TextView mTvStoreName;

  @NonNull
  public final TextView mTvSureJoin;

  private FragmentJoinStoreBinding(@NonNull ConstraintLayout rootView, @NonNull Banner mBanner,
      @NonNull View mGuidelineBottom, @NonNull View mGuidelineTop,
      @NonNull ImageView mIvFontJoinStore, @NonNull TextView mTvExplain,
      @NonNull TextView mTvStoreName, @NonNull TextView mTvSureJoin) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mGuidelineBottom = mGuidelineBottom;
    this.mGuidelineTop = mGuidelineTop;
    this.mIvFontJoinStore = mIvFontJoinStore;
    this.mTvExplain = mTvExplain;
    this.mTvStoreName = mTvStoreName;
    this.mTvSureJoin = mTvSureJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; the optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_join_store, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If mGuidelineTop is absent while mBanner and mGuidelineBottom exist, the third check
      // breaks with id equal to R.id.mGuidelineTop, and mIvFontJoinStore onward is never searched.
      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mGuidelineBottom;
      View mGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (mGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.mGuidelineTop;
      View mGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (mGuidelineTop == null) {
        break missingId;
      }

      id = R.id.mIvFontJoinStore;
      ImageView mIvFontJoinStore = ViewBindings.findChildViewById(rootView, id);
      if (mIvFontJoinStore == null) {
        break missingId;
      }

      id = R.id.mTvExplain;
      TextView mTvExplain = ViewBindings.findChildViewById(rootView, id);
      if (mTvExplain == null) {
        break missingId;
      }

      id = R.id.mTvStoreName;
      TextView mTvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (mTvStoreName == null) {
        break missingId;
      }

      id = R.id.mTvSureJoin;
      TextView mTvSureJoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvSureJoin == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a ConstraintLayout then
      // fails here with ClassCastException rather than the missing-view message.
      return new FragmentJoinStoreBinding((ConstraintLayout) rootView, mBanner, mGuidelineBottom,
          mGuidelineTop, mIvFontJoinStore, mTvExplain, mTvStoreName, mTvSureJoin);
    }
    // getResourceName yields a package:type/entry name for the failing id, or throws
    // Resources.NotFoundException if the root's resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
