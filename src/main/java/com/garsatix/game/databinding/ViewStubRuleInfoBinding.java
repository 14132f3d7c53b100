/*
 * Binds the rule info stub layout: a ConstraintLayout root with seven required children, among
 * them a DrawableTextView and a plain View. bind searches below the root for the seven ids in a
 * fixed order and stops at the first that is absent. The inflate overloads only create the view
 * tree before delegating to bind. The public fields are final and set once, so a binding always
 * refers to the views of a single tree.
 */
package com.garsatix.game.databinding;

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

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.DrawableTextView;

public final class ViewStubRuleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final ImageView mIvSex;

  @NonNull
  public final TextView mTvFollow;

  @NonNull
  public final TextView mTvPersonInfo;

  @NonNull
  public final TextView mTvPersonName;

  @NonNull
  public final DrawableTextView mTvSendGift;

  /**
   * Typed as View, so a widget of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View mViewSplit;

  private ViewStubRuleInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvHead,
      @NonNull ImageView mIvSex, @NonNull TextView mTvFollow, @NonNull TextView mTvPersonInfo,
      @NonNull TextView mTvPersonName, @NonNull DrawableTextView mTvSendGift,
      @NonNull View mViewSplit) {
    this.rootView = rootView;
    this.mIvHead = mIvHead;
    this.mIvSex = mIvSex;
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
  public static ViewStubRuleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubRuleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, addView does it, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_stub_rule_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubRuleInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvSex;
      ImageView mIvSex = ViewBindings.findChildViewById(rootView, id);
      if (mIvSex == null) {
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
      // The view with this id must be a DrawableTextView or a subclass. Otherwise the assignment
      // throws ClassCastException instead of reaching the missing-view report.
      DrawableTextView mTvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendGift == null) {
        break missingId;
      }

      id = R.id.mViewSplit;
      View mViewSplit = ViewBindings.findChildViewById(rootView, id);
      if (mViewSplit == null) {
        break missingId;
      }

      // Reached only when all seven locals are non-null, which matches the @NonNull contract on
      // the fields. The root cast is deferred until after the lookups.
      return new ViewStubRuleInfoBinding((ConstraintLayout) rootView, mIvHead, mIvSex, mTvFollow,
          mTvPersonInfo, mTvPersonName, mTvSendGift, mViewSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with everything present except mTvSendGift, id holds R.id.mTvSendGift, and the
    // message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
