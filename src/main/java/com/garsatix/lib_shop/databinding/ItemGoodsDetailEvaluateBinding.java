/*
 * Binds one inflated item_goods_detail_evaluate layout to forty-two typed, non-null fields: text
 * views, rating bars, avatar images, plain views, and the ConstraintLayout helpers Barrier, Group,
 * Guideline and Layer. inflate builds the view tree and passes its root to bind. bind looks up
 * each child in a fixed order and either builds the binding through the private constructor or
 * throws, naming the first id it could not find. Every field is final and is set only after all
 * lookups succeed, so code holding an instance can use any field without null checks. The inflate
 * and bind contract is the same as in the smaller evaluation-list binding.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.SimpleRatingBar;
import com.garsatix.lib_shop.R;

public final class ItemGoodsDetailEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier mBarrier;

  @NonNull
  public final Group mGroupDM;

  @NonNull
  public final Group mGroupPlayer;

  @NonNull
  public final Guideline mGuideline;

  @NonNull
  public final ImageFilterView mIvAvatar;

  @NonNull
  public final ImageFilterView mIvDMAvatar;

  @NonNull
  public final Layer mLayerDM;

  @NonNull
  public final Layer mLayerPlayer;

  @NonNull
  public final SimpleRatingBar mRatingBar;

  @NonNull
  public final SimpleRatingBar mRatingBarBusiness;

  @NonNull
  public final SimpleRatingBar mRatingBarContent;

  @NonNull
  public final SimpleRatingBar mRatingBarDM;

  @NonNull
  public final SimpleRatingBar mRatingBarDMScore;

  @NonNull
  public final SimpleRatingBar mRatingBarExperience;

  @NonNull
  public final SimpleRatingBar mRatingBarMemory;

  @NonNull
  public final SimpleRatingBar mRatingBarPlayerScore;

  @NonNull
  public final TextView mTvBusiness;

  @NonNull
  public final TextView mTvBusinessScore;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvContentScore;

  @NonNull
  public final TextView mTvDMAllEvaluate;

  @NonNull
  public final TextView mTvDMEvaluate;

  @NonNull
  public final TextView mTvDMEvaluateContent;

  @NonNull
  public final TextView mTvDMInfo;

  @NonNull
  public final TextView mTvDMName;

  @NonNull
  public final TextView mTvDMScore;

  @NonNull
  public final TextView mTvDMScoreText;

  @NonNull
  public final TextView mTvEmptyHint;

  @NonNull
  public final TextView mTvEvaluateContent;

  @NonNull
  public final TextView mTvExperience;

  @NonNull
  public final TextView mTvExperienceScore;

  @NonNull
  public final TextView mTvInfo;

  @NonNull
  public final TextView mTvMemory;

  @NonNull
  public final TextView mTvMemoryScore;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPlayerAllEvaluate;

  @NonNull
  public final TextView mTvPlayerEvaluate;

  @NonNull
  public final TextView mTvPlayerScore;

  @NonNull
  public final TextView mTvPlayerScoreText;

  @NonNull
  public final View mView;

  @NonNull
  public final View mViewDMScore;

  @NonNull
  public final View mViewPlayerScore;

  private ItemGoodsDetailEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier mBarrier, @NonNull Group mGroupDM, @NonNull Group mGroupPlayer,
      @NonNull Guideline mGuideline, @NonNull ImageFilterView mIvAvatar,
      @NonNull ImageFilterView mIvDMAvatar, @NonNull Layer mLayerDM, @NonNull Layer mLayerPlayer,
      @NonNull SimpleRatingBar mRatingBar, @NonNull SimpleRatingBar mRatingBarBusiness,
      @NonNull SimpleRatingBar mRatingBarContent, @NonNull SimpleRatingBar mRatingBarDM,
      @NonNull SimpleRatingBar mRatingBarDMScore, @NonNull SimpleRatingBar mRatingBarExperience,
      @NonNull SimpleRatingBar mRatingBarMemory, @NonNull SimpleRatingBar mRatingBarPlayerScore,
      @NonNull TextView mTvBusiness, @NonNull TextView mTvBusinessScore,
      @NonNull TextView mTvContent, @NonNull TextView mTvContentScore,
      @NonNull TextView mTvDMAllEvaluate, @NonNull TextView mTvDMEvaluate,
      @NonNull TextView mTvDMEvaluateContent, @NonNull TextView mTvDMInfo,
      @NonNull TextView mTvDMName, @NonNull TextView mTvDMScore, @NonNull TextView mTvDMScoreText,
      @NonNull TextView mTvEmptyHint, @NonNull TextView mTvEvaluateContent,
      @NonNull TextView mTvExperience, @NonNull TextView mTvExperienceScore,
      @NonNull TextView mTvInfo, @NonNull TextView mTvMemory, @NonNull TextView mTvMemoryScore,
      @NonNull TextView mTvName, @NonNull TextView mTvPlayerAllEvaluate,
      @NonNull TextView mTvPlayerEvaluate, @NonNull TextView mTvPlayerScore,
      @NonNull TextView mTvPlayerScoreText, @NonNull View mView, @NonNull View mViewDMScore,
      @NonNull View mViewPlayerScore) {
    // Only bind calls this constructor, and only after all forty-two lookups succeed. Arguments
    // arrive in field order, so adding a view to the layout means extending the fields, this
    // parameter list and the bind call together.
    this.rootView = rootView;
    this.mBarrier = mBarrier;
    this.mGroupDM = mGroupDM;
    this.mGroupPlayer = mGroupPlayer;
    this.mGuideline = mGuideline;
    this.mIvAvatar = mIvAvatar;
    this.mIvDMAvatar = mIvDMAvatar;
    this.mLayerDM = mLayerDM;
    this.mLayerPlayer = mLayerPlayer;
    this.mRatingBar = mRatingBar;
    this.mRatingBarBusiness = mRatingBarBusiness;
    this.mRatingBarContent = mRatingBarContent;
    this.mRatingBarDM = mRatingBarDM;
    this.mRatingBarDMScore = mRatingBarDMScore;
    this.mRatingBarExperience = mRatingBarExperience;
    this.mRatingBarMemory = mRatingBarMemory;
    this.mRatingBarPlayerScore = mRatingBarPlayerScore;
    this.mTvBusiness = mTvBusiness;
    this.mTvBusinessScore = mTvBusinessScore;
    this.mTvContent = mTvContent;
    this.mTvContentScore = mTvContentScore;
    this.mTvDMAllEvaluate = mTvDMAllEvaluate;
    this.mTvDMEvaluate = mTvDMEvaluate;
    this.mTvDMEvaluateContent = mTvDMEvaluateContent;
    this.mTvDMInfo = mTvDMInfo;
    this.mTvDMName = mTvDMName;
    this.mTvDMScore = mTvDMScore;
    this.mTvDMScoreText = mTvDMScoreText;
    this.mTvEmptyHint = mTvEmptyHint;
    this.mTvEvaluateContent = mTvEvaluateContent;
    this.mTvExperience = mTvExperience;
    this.mTvExperienceScore = mTvExperienceScore;
    this.mTvInfo = mTvInfo;
    this.mTvMemory = mTvMemory;
    this.mTvMemoryScore = mTvMemoryScore;
    this.mTvName = mTvName;
    this.mTvPlayerAllEvaluate = mTvPlayerAllEvaluate;
    this.mTvPlayerEvaluate = mTvPlayerEvaluate;
    this.mTvPlayerScore = mTvPlayerScore;
    this.mTvPlayerScoreText = mTvPlayerScoreText;
    this.mView = mView;
    this.mViewDMScore = mViewDMScore;
    this.mViewPlayerScore = mViewPlayerScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding and returns the same view that was passed to bind. When inflate was
    // asked not to attach, adding this root to a hierarchy is the caller's job.
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout params from for the root
    // element. The caller must therefore supply params when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make the inflater return the parent, and
    // bind would then search the wrong view. The parent only supplies layout params, and attaching
    // is done by addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_goods_detail_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. Normal flow
    // never leaves the block, because the block ends in a return.
    missingId: {
      // id is assigned before each lookup and never after it, so at a break it still holds the id
      // that failed.
      id = R.id.mBarrier;
      // findChildViewById returns null when no child of rootView carries the id. Because the
      // result is assigned to a typed local, a view of a different class under this id fails with
      // ClassCastException instead of returning null.
      Barrier mBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mBarrier == null) {
        break missingId;
      }

      id = R.id.mGroupDM;
      Group mGroupDM = ViewBindings.findChildViewById(rootView, id);
      if (mGroupDM == null) {
        break missingId;
      }

      id = R.id.mGroupPlayer;
      Group mGroupPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mGroupPlayer == null) {
        break missingId;
      }

      id = R.id.mGuideline;
      Guideline mGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mGuideline == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      ImageFilterView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvDMAvatar;
      ImageFilterView mIvDMAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvDMAvatar == null) {
        break missingId;
      }

      id = R.id.mLayerDM;
      Layer mLayerDM = ViewBindings.findChildViewById(rootView, id);
      if (mLayerDM == null) {
        break missingId;
      }

      id = R.id.mLayerPlayer;
      Layer mLayerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mLayerPlayer == null) {
        break missingId;
      }

      // Lookups run in field order, so when several ids are absent only the first one in this
      // sequence is reported. For example, a layout lacking both mRatingBar and mTvName reports
      // mRatingBar.
      id = R.id.mRatingBar;
      SimpleRatingBar mRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (mRatingBar == null) {
        break missingId;
      }

      id = R.id.mRatingBarBusiness;
      SimpleRatingBar mRatingBarBusiness = ViewBindings.findChildViewById(rootView, id);
      if (mRatingBarBusiness == null) {
        break missingId;
      }

      id = R.id.mRatingBarContent;
      SimpleRatingBar mRatingBarContent = ViewBindings.findChildViewById(rootView, id);
      if (mRatingBarContent == null) {
        break missingId;
      }

      id = R.id.mRatingBarDM;
      SimpleRatingBar mRatingBarDM = ViewBindings.findChildViewById(rootView, id);
      if (mRatingBarDM == null) {
        break missingId;
      }

      id = R.id.mRatingBarDMScore;
      SimpleRatingBar mRatingBarDMScore = ViewBindings.findChildViewById(rootView, id);
      if (mRatingBarDMScore == null) {
        break missingId;
      }

      id = R.id.mRatingBarExperience;
      SimpleRatingBar mRatingBarExperience = ViewBindings.findChildViewById(rootView, id);
      if (mRatingBarExperience == null) {
        break missingId;
      }

      id = R.id.mRatingBarMemory;
      SimpleRatingBar mRatingBarMemory = ViewBindings.findChildViewById(rootView, id);
      if (mRatingBarMemory == null) {
        break missingId;
      }

      id = R.id.mRatingBarPlayerScore;
      SimpleRatingBar mRatingBarPlayerScore = ViewBindings.findChildViewById(rootView, id);
      if (mRatingBarPlayerScore == null) {
        break missingId;
      }

      id = R.id.mTvBusiness;
      TextView mTvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (mTvBusiness == null) {
        break missingId;
      }

      id = R.id.mTvBusinessScore;
      TextView mTvBusinessScore = ViewBindings.findChildViewById(rootView, id);
      if (mTvBusinessScore == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvContentScore;
      TextView mTvContentScore = ViewBindings.findChildViewById(rootView, id);
      if (mTvContentScore == null) {
        break missingId;
      }

      id = R.id.mTvDMAllEvaluate;
      TextView mTvDMAllEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (mTvDMAllEvaluate == null) {
        break missingId;
      }

      id = R.id.mTvDMEvaluate;
      TextView mTvDMEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (mTvDMEvaluate == null) {
        break missingId;
      }

      id = R.id.mTvDMEvaluateContent;
      TextView mTvDMEvaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvDMEvaluateContent == null) {
        break missingId;
      }

      id = R.id.mTvDMInfo;
      TextView mTvDMInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvDMInfo == null) {
        break missingId;
      }

      id = R.id.mTvDMName;
      TextView mTvDMName = ViewBindings.findChildViewById(rootView, id);
      if (mTvDMName == null) {
        break missingId;
      }

      id = R.id.mTvDMScore;
      TextView mTvDMScore = ViewBindings.findChildViewById(rootView, id);
      if (mTvDMScore == null) {
        break missingId;
      }

      id = R.id.mTvDMScoreText;
      TextView mTvDMScoreText = ViewBindings.findChildViewById(rootView, id);
      if (mTvDMScoreText == null) {
        break missingId;
      }

      id = R.id.mTvEmptyHint;
      TextView mTvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmptyHint == null) {
        break missingId;
      }

      id = R.id.mTvEvaluateContent;
      TextView mTvEvaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvEvaluateContent == null) {
        break missingId;
      }

      id = R.id.mTvExperience;
      TextView mTvExperience = ViewBindings.findChildViewById(rootView, id);
      if (mTvExperience == null) {
        break missingId;
      }

      id = R.id.mTvExperienceScore;
      TextView mTvExperienceScore = ViewBindings.findChildViewById(rootView, id);
      if (mTvExperienceScore == null) {
        break missingId;
      }

      id = R.id.mTvInfo;
      TextView mTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvInfo == null) {
        break missingId;
      }

      id = R.id.mTvMemory;
      TextView mTvMemory = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemory == null) {
        break missingId;
      }

      id = R.id.mTvMemoryScore;
      TextView mTvMemoryScore = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemoryScore == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvPlayerAllEvaluate;
      TextView mTvPlayerAllEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (mTvPlayerAllEvaluate == null) {
        break missingId;
      }

      id = R.id.mTvPlayerEvaluate;
      TextView mTvPlayerEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (mTvPlayerEvaluate == null) {
        break missingId;
      }

      id = R.id.mTvPlayerScore;
      TextView mTvPlayerScore = ViewBindings.findChildViewById(rootView, id);
      if (mTvPlayerScore == null) {
        break missingId;
      }

      id = R.id.mTvPlayerScoreText;
      TextView mTvPlayerScoreText = ViewBindings.findChildViewById(rootView, id);
      if (mTvPlayerScoreText == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.mViewDMScore;
      View mViewDMScore = ViewBindings.findChildViewById(rootView, id);
      if (mViewDMScore == null) {
        break missingId;
      }

      // This is the last lookup; the constructor is reached only once it succeeds.
      id = R.id.mViewPlayerScore;
      View mViewPlayerScore = ViewBindings.findChildViewById(rootView, id);
      if (mViewPlayerScore == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all children are found. A root
      // of another type therefore passes every lookup and then fails here with ClassCastException.
      return new ItemGoodsDetailEvaluateBinding((ConstraintLayout) rootView, mBarrier, mGroupDM,
          mGroupPlayer, mGuideline, mIvAvatar, mIvDMAvatar, mLayerDM, mLayerPlayer, mRatingBar,
          mRatingBarBusiness, mRatingBarContent, mRatingBarDM, mRatingBarDMScore, mRatingBarExperience,
          mRatingBarMemory, mRatingBarPlayerScore, mTvBusiness, mTvBusinessScore, mTvContent,
          mTvContentScore, mTvDMAllEvaluate, mTvDMEvaluate, mTvDMEvaluateContent, mTvDMInfo,
          mTvDMName, mTvDMScore, mTvDMScoreText, mTvEmptyHint, mTvEvaluateContent, mTvExperience,
          mTvExperienceScore, mTvInfo, mTvMemory, mTvMemoryScore, mTvName, mTvPlayerAllEvaluate,
          mTvPlayerEvaluate, mTvPlayerScore, mTvPlayerScoreText, mView, mViewDMScore,
          mViewPlayerScore);
    }
    // getResourceName returns the full name in package:type/entry form, such as
    // <package>:id/mTvDMName when that view is missing. It throws Resources.NotFoundException if
    // the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resolved name, so a mismatch between layout and binding surfaces
    // at bind time, not later as a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
