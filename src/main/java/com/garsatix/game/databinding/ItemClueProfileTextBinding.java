/*
 * Binds the item_clue_profile_text layout, holding its fifteen required children in final fields
 * next to the ConstraintLayout root. Creation always ends in bind: either an inflate overload
 * creates the layout and hands over its root, or a caller passes an inflated root directly. bind
 * searches for each id in field order, all fifteen must be found before the private constructor
 * runs, and the first absent one becomes a NullPointerException carrying its resource name. The
 * first nine fields share names and types with the profile image binding, except mIvClueImg, which
 * is a plain ImageView here.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ItemClueProfileTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mItemClueDot;

  @NonNull
  public final ImageFilterView mIvClueBg;

  @NonNull
  public final ImageView mIvClueCover;

  /**
   * Declared as ImageView, so any ImageView subclass in the layout binds here, but only ImageView
   * methods are reachable without a cast.
   */
  @NonNull
  public final ImageView mIvClueImg;

  @NonNull
  public final ImageView mIvSelect;

  @NonNull
  public final ImageView mIvSentFlag;

  @NonNull
  public final TextView mTvClueExplain;

  @NonNull
  public final TextView mTvClueName;

  @NonNull
  public final TextView mTvClueStatus;

  @NonNull
  public final TextView mTvTextBgClueContent;

  @NonNull
  public final TextView mTvTextBgClueName;

  @NonNull
  public final TextView mTvTextClueContent;

  /**
   * Held as an ImageFilterView, not a TextView, so it offers image methods rather than text ones.
   */
  @NonNull
  public final ImageFilterView mTvTextClueImgBg;

  @NonNull
  public final TextView mTvTextClueName;

  @NonNull
  public final View mWhiteStroke;

  /**
   * Only bind calls this, after all fifteen lookups have succeeded; the argument order must match
   * the fields, because many neighbouring parameters share the TextView type and a swap would
   * still compile.
   */
  private ItemClueProfileTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mItemClueDot, @NonNull ImageFilterView mIvClueBg,
      @NonNull ImageView mIvClueCover, @NonNull ImageView mIvClueImg,
      @NonNull ImageView mIvSelect, @NonNull ImageView mIvSentFlag,
      @NonNull TextView mTvClueExplain, @NonNull TextView mTvClueName,
      @NonNull TextView mTvClueStatus, @NonNull TextView mTvTextBgClueContent,
      @NonNull TextView mTvTextBgClueName, @NonNull TextView mTvTextClueContent,
      @NonNull ImageFilterView mTvTextClueImgBg, @NonNull TextView mTvTextClueName,
      @NonNull View mWhiteStroke) {
    this.rootView = rootView;
    this.mItemClueDot = mItemClueDot;
    this.mIvClueBg = mIvClueBg;
    this.mIvClueCover = mIvClueCover;
    this.mIvClueImg = mIvClueImg;
    this.mIvSelect = mIvSelect;
    this.mIvSentFlag = mIvSentFlag;
    this.mTvClueExplain = mTvClueExplain;
    this.mTvClueName = mTvClueName;
    this.mTvClueStatus = mTvClueStatus;
    this.mTvTextBgClueContent = mTvTextBgClueContent;
    this.mTvTextBgClueName = mTvTextBgClueName;
    this.mTvTextClueContent = mTvTextClueContent;
    this.mTvTextClueImgBg = mTvTextClueImgBg;
    this.mTvTextClueName = mTvTextClueName;
    this.mWhiteStroke = mWhiteStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueProfileTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueProfileTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, comes back for bind; parent
    // still decides which kind of layout params are generated for it.
    View root = inflater.inflate(R.layout.item_clue_profile_text, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueProfileTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.mItemClueDot;
      View mItemClueDot = ViewBindings.findChildViewById(rootView, id);
      if (mItemClueDot == null) {
        break missingId;
      }

      id = R.id.mIvClueBg;
      ImageFilterView mIvClueBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvClueBg == null) {
        break missingId;
      }

      id = R.id.mIvClueCover;
      ImageView mIvClueCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvClueCover == null) {
        break missingId;
      }

      id = R.id.mIvClueImg;
      // findChildViewById returns its result through an unchecked generic cast, so if the view
      // under an id is not the declared type, this assignment throws ClassCastException rather
      // than yielding null.
      ImageView mIvClueImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvClueImg == null) {
        break missingId;
      }

      id = R.id.mIvSelect;
      ImageView mIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelect == null) {
        break missingId;
      }

      id = R.id.mIvSentFlag;
      ImageView mIvSentFlag = ViewBindings.findChildViewById(rootView, id);
      if (mIvSentFlag == null) {
        break missingId;
      }

      id = R.id.mTvClueExplain;
      TextView mTvClueExplain = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueExplain == null) {
        break missingId;
      }

      id = R.id.mTvClueName;
      TextView mTvClueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueName == null) {
        break missingId;
      }

      id = R.id.mTvClueStatus;
      TextView mTvClueStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueStatus == null) {
        break missingId;
      }

      // If a root has the first nine ids but not this one, the block exits here with id set to
      // R.id.mTvTextBgClueContent, and the five later lookups are skipped.
      id = R.id.mTvTextBgClueContent;
      TextView mTvTextBgClueContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvTextBgClueContent == null) {
        break missingId;
      }

      id = R.id.mTvTextBgClueName;
      TextView mTvTextBgClueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTextBgClueName == null) {
        break missingId;
      }

      id = R.id.mTvTextClueContent;
      TextView mTvTextClueContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvTextClueContent == null) {
        break missingId;
      }

      id = R.id.mTvTextClueImgBg;
      ImageFilterView mTvTextClueImgBg = ViewBindings.findChildViewById(rootView, id);
      if (mTvTextClueImgBg == null) {
        break missingId;
      }

      id = R.id.mTvTextClueName;
      TextView mTvTextClueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTextClueName == null) {
        break missingId;
      }

      id = R.id.mWhiteStroke;
      View mWhiteStroke = ViewBindings.findChildViewById(rootView, id);
      if (mWhiteStroke == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; because it comes after all lookups, a wrong root
      // type shows up only once every child has been found.
      return new ItemClueProfileTextBinding((ConstraintLayout) rootView, mItemClueDot, mIvClueBg,
          mIvClueCover, mIvClueImg, mIvSelect, mIvSentFlag, mTvClueExplain, mTvClueName,
          mTvClueStatus, mTvTextBgClueContent, mTvTextBgClueName, mTvTextClueContent,
          mTvTextClueImgBg, mTvTextClueName, mWhiteStroke);
    }
    // id still holds the lookup that failed, so the message names exactly one missing view even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
