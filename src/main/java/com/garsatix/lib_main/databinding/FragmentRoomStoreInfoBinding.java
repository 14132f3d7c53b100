/*
 * Gives typed access to the views of fragment_room_store_info, whose root is a FrameLayout.
 * inflate creates the layout without attaching it and passes the root to bind. bind resolves
 * eleven required children in a fixed order, stops at the first absent one and reports its
 * resource name in a NullPointerException. No field aliases the root, which is reachable only
 * through getRoot.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.lib_common.widget.view.DrawableTextView;
import com.garsatix.lib_main.R;
import com.youth.banner.Banner;

/**
 * Immutable once built: every reference is final and set only by the private constructor, after
 * bind has proved that each view exists.
 */
public final class FragmentRoomStoreInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final ShapeableImageView mIvAvatar;

  @NonNull
  public final ImageView mIvOffline;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  /**
   * One of the two RecyclerViews in this layout; the two are told apart only by id, so swapping
   * R.id.mRecyclerView and R.id.mRvStoreTheater in the layout would swap which list each field
   * reaches.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRvStoreTheater;

  /**
   * Typed as plain View, so the binding only guarantees that something carries this id; callers
   * who need a particular subtype must cast it themselves.
   */
  @NonNull
  public final View mTitleView;

  @NonNull
  public final TextView mTvInfo;

  @NonNull
  public final TextView mTvName;

  /**
   * A DrawableTextView from the common library; like mTvStoreTheater, it is found by id and cast
   * at assignment in bind.
   */
  @NonNull
  public final DrawableTextView mTvStoreDetail;

  @NonNull
  public final DrawableTextView mTvStoreTheater;

  /**
   * Private so each instance comes from bind, where every argument has already been checked as
   * non-null.
   */
  private FragmentRoomStoreInfoBinding(@NonNull FrameLayout rootView, @NonNull Banner mBanner,
      @NonNull ShapeableImageView mIvAvatar, @NonNull ImageView mIvOffline,
      @NonNull NestedScrollView mNestedScrollView, @NonNull RecyclerView mRecyclerView,
      @NonNull RecyclerView mRvStoreTheater, @NonNull View mTitleView, @NonNull TextView mTvInfo,
      @NonNull TextView mTvName, @NonNull DrawableTextView mTvStoreDetail,
      @NonNull DrawableTextView mTvStoreTheater) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mIvAvatar = mIvAvatar;
    this.mIvOffline = mIvOffline;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerView = mRecyclerView;
    this.mRvStoreTheater = mRvStoreTheater;
    this.mTitleView = mTitleView;
    this.mTvInfo = mTvInfo;
    this.mTvName = mTvName;
    this.mTvStoreDetail = mTvStoreDetail;
    this.mTvStoreTheater = mTvStoreTheater;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root itself, the view the binding was built from; it is not one of
    // the looked-up children.
    return rootView;
  }

  @NonNull
  public static FragmentRoomStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root. The parent only
    // shapes layout parameters, and attachment happens separately below.
    View root = inflater.inflate(R.layout.fragment_room_store_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomStoreInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the view that failed.
    int id;
    // Any null lookup breaks to the throw after this block; success leaves only through the return
    // at its end.
    missingId: {
      id = R.id.mBanner;
      // The search covers the root's descendants; the result's static type comes from the
      // assignment, so a view of a different class under this id throws ClassCastException.
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      ShapeableImageView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvOffline;
      ImageView mIvOffline = ViewBindings.findChildViewById(rootView, id);
      if (mIvOffline == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRvStoreTheater;
      RecyclerView mRvStoreTheater = ViewBindings.findChildViewById(rootView, id);
      if (mRvStoreTheater == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      // Looked up as a plain View, so any view type that carries this id passes the check.
      View mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvInfo;
      TextView mTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvInfo == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvStoreDetail;
      DrawableTextView mTvStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvStoreDetail == null) {
        break missingId;
      }

      id = R.id.mTvStoreTheater;
      DrawableTextView mTvStoreTheater = ViewBindings.findChildViewById(rootView, id);
      if (mTvStoreTheater == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eleven lookups succeed, so a missing child
      // is reported before any root type mismatch.
      return new FragmentRoomStoreInfoBinding((FrameLayout) rootView, mBanner, mIvAvatar, mIvOffline,
          mNestedScrollView, mRecyclerView, mRvStoreTheater, mTitleView, mTvInfo, mTvName,
          mTvStoreDetail, mTvStoreTheater);
    }
    // Example: if the first six views resolve but mTitleView does not, id still equals
    // R.id.mTitleView, and its full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
