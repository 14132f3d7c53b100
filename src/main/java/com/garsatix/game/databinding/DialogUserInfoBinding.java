/*
 * Gives typed access to the dialog_user_info layout. The layout holds thirteen views: ImageViews,
 * LinearLayouts, TextViews, a DrawableTextView from lib_common and a plain View. inflate inflates
 * the layout and passes its root to bind. bind resolves each view by id in a fixed order and stops
 * at the first one that is missing. The private constructor stores them with the ConstraintLayout
 * root that getRoot returns. Callers receive an instance only after every view has been found.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.DrawableTextView;

public final class DialogUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvContentEmpty;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final ImageView mIvMoreOperate;

  @NonNull
  public final ImageView mIvSex;

  @NonNull
  public final LinearLayout mLLEmpty;

  @NonNull
  public final LinearLayout mLLTheaters;

  @NonNull
  public final TextView mTvChangeInfo;

  @NonNull
  public final TextView mTvContentEmpty;

  @NonNull
  public final TextView mTvFollow;

  @NonNull
  public final TextView mTvPersonInfo;

  @NonNull
  public final TextView mTvPersonName;

  /**
   * Typed as the lib_common DrawableTextView, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final DrawableTextView mTvSendGift;

  @NonNull
  public final View mViewSplit;

  private DialogUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvContentEmpty, @NonNull ImageView mIvHead,
      @NonNull ImageView mIvMoreOperate, @NonNull ImageView mIvSex,
      @NonNull LinearLayout mLLEmpty, @NonNull LinearLayout mLLTheaters,
      @NonNull TextView mTvChangeInfo, @NonNull TextView mTvContentEmpty,
      @NonNull TextView mTvFollow, @NonNull TextView mTvPersonInfo,
      @NonNull TextView mTvPersonName, @NonNull DrawableTextView mTvSendGift,
      @NonNull View mViewSplit) {
    this.rootView = rootView;
    this.mIvContentEmpty = mIvContentEmpty;
    this.mIvHead = mIvHead;
    this.mIvMoreOperate = mIvMoreOperate;
    this.mIvSex = mIvSex;
    this.mLLEmpty = mLLEmpty;
    this.mLLTheaters = mLLTheaters;
    this.mTvChangeInfo = mTvChangeInfo;
    this.mTvContentEmpty = mTvContentEmpty;
    this.mTvFollow = mTvFollow;
    this.mTvPersonInfo = mTvPersonInfo;
    this.mTvPersonName = mTvPersonName;
    this.mTvSendGift = mTvSendGift;
    this.mViewSplit = mViewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the returned view is the layout root; a non-null parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_user_info, parent, false);
    // Attaching is done by hand, so attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves the id of the view that failed. For
    // example, if mTvFollow is missing, the eight views before it were found, id is
    // R.id.mTvFollow, and the four views after it are never searched.
    missingId: {
      id = R.id.mIvContentEmpty;
      ImageView mIvContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mIvContentEmpty == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvMoreOperate;
      ImageView mIvMoreOperate = ViewBindings.findChildViewById(rootView, id);
      if (mIvMoreOperate == null) {
        break missingId;
      }

      id = R.id.mIvSex;
      ImageView mIvSex = ViewBindings.findChildViewById(rootView, id);
      if (mIvSex == null) {
        break missingId;
      }

      id = R.id.mLLEmpty;
      // The inferred type makes this result a LinearLayout; a view of another type with this id
      // throws ClassCastException rather than being reported as missing.
      LinearLayout mLLEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mLLEmpty == null) {
        break missingId;
      }

      id = R.id.mLLTheaters;
      LinearLayout mLLTheaters = ViewBindings.findChildViewById(rootView, id);
      if (mLLTheaters == null) {
        break missingId;
      }

      id = R.id.mTvChangeInfo;
      TextView mTvChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeInfo == null) {
        break missingId;
      }

      id = R.id.mTvContentEmpty;
      TextView mTvContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTvContentEmpty == null) {
        break missingId;
      }

      id = R.id.mTvFollow;
      TextView mTvFollow = ViewBindings.findChildViewById(rootView, id);
      if (mTvFollow == null) {
        break missingId;
      }

      id = R.id.mTvPersonInfo;
      TextView mTvPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvPersonInfo == null) {
        break missingId;
      }

      id = R.id.mTvPersonName;
      TextView mTvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (mTvPersonName == null) {
        break missingId;
      }

      id = R.id.mTvSendGift;
      // Same rule for the custom type: the view found must be a DrawableTextView, otherwise the
      // implicit cast throws.
      DrawableTextView mTvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendGift == null) {
        break missingId;
      }

      id = R.id.mViewSplit;
      View mViewSplit = ViewBindings.findChildViewById(rootView, id);
      if (mViewSplit == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires a ConstraintLayout
      // root.
      return new DialogUserInfoBinding((ConstraintLayout) rootView, mIvContentEmpty, mIvHead,
          mIvMoreOperate, mIvSex, mLLEmpty, mLLTheaters, mTvChangeInfo, mTvContentEmpty, mTvFollow,
          mTvPersonInfo, mTvPersonName, mTvSendGift, mViewSplit);
    }
    // The missing view is reported by resource name rather than by raw integer, which makes a
    // failed bind easier to trace to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
