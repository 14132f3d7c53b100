/*
 * Binds the item_goods_detail_info layout to typed fields, so callers reach its thirteen required
 * child views without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id in a fixed order and throws on the first one it
 * cannot find. Otherwise it builds one instance whose public fields never change, and getRoot
 * returns the ConstraintLayout at the top of that tree.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.expandable.ExpandableTextView;
import com.garsatix.lib_shop.R;

public final class ItemGoodsDetailInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private and reached only through getRoot, which overrides the
   * ViewBinding method with the narrower ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView mIvAvatar;

  @NonNull
  public final ImageView mIvGender;

  @NonNull
  public final LinearLayout mLLVersionContent;

  @NonNull
  public final RecyclerView mRvCover;

  @NonNull
  public final TextView mTvAuthorName;

  @NonNull
  public final TextView mTvAuthorTitle;

  @NonNull
  public final TextView mTvCover;

  @NonNull
  public final TextView mTvLikeCount;

  @NonNull
  public final TextView mTvProfile;

  @NonNull
  public final ExpandableTextView mTvProfileContent;

  @NonNull
  public final TextView mTvVersion;

  @NonNull
  public final TextView mTvWorkCount;

  @NonNull
  public final View mView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemGoodsDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView mIvAvatar, @NonNull ImageView mIvGender,
      @NonNull LinearLayout mLLVersionContent, @NonNull RecyclerView mRvCover,
      @NonNull TextView mTvAuthorName, @NonNull TextView mTvAuthorTitle, @NonNull TextView mTvCover,
      @NonNull TextView mTvLikeCount, @NonNull TextView mTvProfile,
      @NonNull ExpandableTextView mTvProfileContent, @NonNull TextView mTvVersion,
      @NonNull TextView mTvWorkCount, @NonNull View mView) {
    this.rootView = rootView;
    this.mIvAvatar = mIvAvatar;
    this.mIvGender = mIvGender;
    this.mLLVersionContent = mLLVersionContent;
    this.mRvCover = mRvCover;
    this.mTvAuthorName = mTvAuthorName;
    this.mTvAuthorTitle = mTvAuthorTitle;
    this.mTvCover = mTvCover;
    this.mTvLikeCount = mTvLikeCount;
    this.mTvProfile = mTvProfile;
    this.mTvProfileContent = mTvProfileContent;
    this.mTvVersion = mTvVersion;
    this.mTvWorkCount = mTvWorkCount;
    this.mView = mView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and the root
    // stays detached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach, because inflate with true would return
    // the parent rather than the new root. The parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_goods_detail_info, parent, false);
    if (attachToParent) {
      // Attaching here by hand keeps the binding pointing at the item root. parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.mIvAvatar;
      // findChildViewById searches among rootView's children, and a null result sends control to
      // the failure path.
      ImageFilterView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvGender;
      ImageView mIvGender = ViewBindings.findChildViewById(rootView, id);
      if (mIvGender == null) {
        break missingId;
      }

      id = R.id.mLLVersionContent;
      LinearLayout mLLVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (mLLVersionContent == null) {
        break missingId;
      }

      id = R.id.mRvCover;
      RecyclerView mRvCover = ViewBindings.findChildViewById(rootView, id);
      if (mRvCover == null) {
        break missingId;
      }

      id = R.id.mTvAuthorName;
      TextView mTvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (mTvAuthorName == null) {
        break missingId;
      }

      id = R.id.mTvAuthorTitle;
      TextView mTvAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvAuthorTitle == null) {
        break missingId;
      }

      id = R.id.mTvCover;
      TextView mTvCover = ViewBindings.findChildViewById(rootView, id);
      if (mTvCover == null) {
        break missingId;
      }

      id = R.id.mTvLikeCount;
      TextView mTvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvLikeCount == null) {
        break missingId;
      }

      id = R.id.mTvProfile;
      TextView mTvProfile = ViewBindings.findChildViewById(rootView, id);
      if (mTvProfile == null) {
        break missingId;
      }

      id = R.id.mTvProfileContent;
      ExpandableTextView mTvProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvProfileContent == null) {
        break missingId;
      }

      id = R.id.mTvVersion;
      TextView mTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (mTvVersion == null) {
        break missingId;
      }

      id = R.id.mTvWorkCount;
      TextView mTvWorkCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvWorkCount == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemGoodsDetailInfoBinding((ConstraintLayout) rootView, mIvAvatar, mIvGender,
          mLLVersionContent, mRvCover, mTvAuthorName, mTvAuthorTitle, mTvCover, mTvLikeCount,
          mTvProfile, mTvProfileContent, mTvVersion, mTvWorkCount, mView);
    }
    // Turns the numeric id into its resource name. For example, if mTvLikeCount were absent, the
    // message would show that entry's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
