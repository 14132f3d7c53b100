/*
 * Holds typed references to the views of the fragment_my layout, so callers don't have to look
 * each one up again. Callers get an instance from inflate, which builds the layout and passes its
 * root to bind, or they call bind on a root that is already inflated. bind is the only place that
 * resolves views and calls the private constructor. It checks all twenty-two looked-up children in
 * a fixed order and stops at the first one that is absent, so a binding is returned only when
 * every one exists. The root view also serves as mSmartRefreshLayout, so getRoot and that field
 * return the same object.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garsatix.lib_common.widget.view.CommonMenuItemView;
import com.garsatix.lib_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Immutable once built: every field is final and set once by the private constructor, so a
 * binding's references never change for the life of the inflated view tree.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the same root for this field and for
   * mSmartRefreshLayout, so both point at one object.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CommonMenuItemView lxkf;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final ConstraintLayout mCLStore;

  @NonNull
  public final ImageFilterView mIvStoreCover;

  @NonNull
  public final LinearLayout mLLProfile;

  @NonNull
  public final TextView mLayer;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final TextView mTvFansCount;

  @NonNull
  public final TextView mTvMyStore;

  @NonNull
  public final TextView mTvRoomCount;

  @NonNull
  public final TextView mTvStoreInfo;

  @NonNull
  public final TextView mTvStoreName;

  @NonNull
  public final TextView mTvTheaterCount;

  @NonNull
  public final CommonMenuItemView mViewApply;

  @NonNull
  public final CommonMenuItemView mViewBindInfo;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final CommonMenuItemView mViewQuestion;

  @NonNull
  public final CommonMenuItemView mViewRealName;

  @NonNull
  public final CommonMenuItemView mViewSetting;

  @NonNull
  public final CommonMenuItemView mViewWallet;

  @NonNull
  public final CommonMenuItemView mViewZiliao;

  /**
   * Private so that each instance comes from bind, where every argument has already been checked
   * as non-null; the constructor only stores the references.
   */
  private FragmentMyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CommonMenuItemView lxkf, @NonNull Banner mBanner,
      @NonNull ConstraintLayout mCLStore, @NonNull ImageFilterView mIvStoreCover,
      @NonNull LinearLayout mLLProfile, @NonNull TextView mLayer,
      @NonNull NestedScrollView mNestedScrollView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull TabLayout mTabLayout,
      @NonNull TextView mTvFansCount, @NonNull TextView mTvMyStore,
      @NonNull TextView mTvRoomCount, @NonNull TextView mTvStoreInfo,
      @NonNull TextView mTvStoreName, @NonNull TextView mTvTheaterCount,
      @NonNull CommonMenuItemView mViewApply, @NonNull CommonMenuItemView mViewBindInfo,
      @NonNull ViewPager2 mViewPager, @NonNull CommonMenuItemView mViewQuestion,
      @NonNull CommonMenuItemView mViewRealName, @NonNull CommonMenuItemView mViewSetting,
      @NonNull CommonMenuItemView mViewWallet, @NonNull CommonMenuItemView mViewZiliao) {
    this.rootView = rootView;
    this.lxkf = lxkf;
    this.mBanner = mBanner;
    this.mCLStore = mCLStore;
    this.mIvStoreCover = mIvStoreCover;
    this.mLLProfile = mLLProfile;
    this.mLayer = mLayer;
    this.mNestedScrollView = mNestedScrollView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTabLayout = mTabLayout;
    this.mTvFansCount = mTvFansCount;
    this.mTvMyStore = mTvMyStore;
    this.mTvRoomCount = mTvRoomCount;
    this.mTvStoreInfo = mTvStoreInfo;
    this.mTvStoreName = mTvStoreName;
    this.mTvTheaterCount = mTvTheaterCount;
    this.mViewApply = mViewApply;
    this.mViewBindInfo = mViewBindInfo;
    this.mViewPager = mViewPager;
    this.mViewQuestion = mViewQuestion;
    this.mViewRealName = mViewRealName;
    this.mViewSetting = mViewSetting;
    this.mViewWallet = mViewWallet;
    this.mViewZiliao = mViewZiliao;
  }

  /**
   * Narrowed from View to SmartRefreshLayout, so callers reach refresh-layout methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. The parent only
    // supplies layout parameters, and the inflater then returns the layout root itself rather than
    // the parent that bind would otherwise receive.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation, using the parameters computed above. A caller
      // passing true must also pass a non-null parent.
      parent.addView(root);
    }
    // Binding always resolves against the inflated root, not the parent, whether or not the root
    // was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at that moment, so after a break it still names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. The block ends
    // in a return, so control reaches the throw only through a break.
    missingId: {
      id = R.id.lxkf;
      // findChildViewById searches below the root, and the generic result is cast at assignment,
      // so a view of the wrong type under this id throws ClassCastException instead of breaking.
      CommonMenuItemView lxkf = ViewBindings.findChildViewById(rootView, id);
      if (lxkf == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mCLStore;
      ConstraintLayout mCLStore = ViewBindings.findChildViewById(rootView, id);
      if (mCLStore == null) {
        break missingId;
      }

      id = R.id.mIvStoreCover;
      ImageFilterView mIvStoreCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvStoreCover == null) {
        break missingId;
      }

      id = R.id.mLLProfile;
      LinearLayout mLLProfile = ViewBindings.findChildViewById(rootView, id);
      if (mLLProfile == null) {
        break missingId;
      }

      id = R.id.mLayer;
      TextView mLayer = ViewBindings.findChildViewById(rootView, id);
      if (mLayer == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      // The root is cast, not searched for. If fragment_my's root is not a SmartRefreshLayout this
      // throws ClassCastException, and id is not updated first.
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTvFansCount;
      TextView mTvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvFansCount == null) {
        break missingId;
      }

      id = R.id.mTvMyStore;
      TextView mTvMyStore = ViewBindings.findChildViewById(rootView, id);
      if (mTvMyStore == null) {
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

      id = R.id.mViewApply;
      CommonMenuItemView mViewApply = ViewBindings.findChildViewById(rootView, id);
      if (mViewApply == null) {
        break missingId;
      }

      id = R.id.mViewBindInfo;
      CommonMenuItemView mViewBindInfo = ViewBindings.findChildViewById(rootView, id);
      if (mViewBindInfo == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.mViewQuestion;
      CommonMenuItemView mViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (mViewQuestion == null) {
        break missingId;
      }

      id = R.id.mViewRealName;
      CommonMenuItemView mViewRealName = ViewBindings.findChildViewById(rootView, id);
      if (mViewRealName == null) {
        break missingId;
      }

      id = R.id.mViewSetting;
      CommonMenuItemView mViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (mViewSetting == null) {
        break missingId;
      }

      id = R.id.mViewWallet;
      CommonMenuItemView mViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (mViewWallet == null) {
        break missingId;
      }

      id = R.id.mViewZiliao;
      CommonMenuItemView mViewZiliao = ViewBindings.findChildViewById(rootView, id);
      if (mViewZiliao == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root is cast again to match the
      // constructor's rootView parameter type.
      return new FragmentMyBinding((SmartRefreshLayout) rootView, lxkf, mBanner, mCLStore,
          mIvStoreCover, mLLProfile, mLayer, mNestedScrollView, mSmartRefreshLayout, mTabLayout,
          mTvFansCount, mTvMyStore, mTvRoomCount, mTvStoreInfo, mTvStoreName, mTvTheaterCount,
          mViewApply, mViewBindInfo, mViewPager, mViewQuestion, mViewRealName, mViewSetting,
          mViewWallet, mViewZiliao);
    }
    // Example: if lxkf and mBanner are found but mCLStore is not, id still equals R.id.mCLStore,
    // so the message carries that entry's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if several are absent. Throwing keeps bind's
    // @NonNull return contract instead of handing back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
