/*
 * Exposes the view_dm_select_role layout as a ConstraintLayout root plus twelve typed child views,
 * each reached through a final field. The single-argument inflate delegates to the three-argument
 * one, which inflates detached, adds the root to the parent if asked, and then calls bind. bind
 * resolves the twelve children in declaration order. It either constructs the binding or throws,
 * naming the first view it could not find.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ViewDmSelectRoleBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSelect;

  @NonNull
  public final ConstraintLayout mCLRuleInfo;

  @NonNull
  public final ImageView mIvPersonSex;

  @NonNull
  public final ImageView mIvPhoto;

  @NonNull
  public final ImageView mIvShowMore;

  @NonNull
  public final LinearLayout mLL;

  @NonNull
  public final LinearLayout mLLSelected;

  @NonNull
  public final RelativeLayout mRLShowMore;

  @NonNull
  public final RecyclerView mRecyclerPerson;

  @NonNull
  public final TextView mTvPersonInfo;

  @NonNull
  public final TextView mTvPersonName;

  @NonNull
  public final TextView mTvSelectHint;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ViewDmSelectRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton mBtnSelect, @NonNull ConstraintLayout mCLRuleInfo,
      @NonNull ImageView mIvPersonSex, @NonNull ImageView mIvPhoto, @NonNull ImageView mIvShowMore,
      @NonNull LinearLayout mLL, @NonNull LinearLayout mLLSelected,
      @NonNull RelativeLayout mRLShowMore, @NonNull RecyclerView mRecyclerPerson,
      @NonNull TextView mTvPersonInfo, @NonNull TextView mTvPersonName,
      @NonNull TextView mTvSelectHint) {
    this.rootView = rootView;
    this.mBtnSelect = mBtnSelect;
    this.mCLRuleInfo = mCLRuleInfo;
    this.mIvPersonSex = mIvPersonSex;
    this.mIvPhoto = mIvPhoto;
    this.mIvShowMore = mIvShowMore;
    this.mLL = mLL;
    this.mLLSelected = mLLSelected;
    this.mRLShowMore = mRLShowMore;
    this.mRecyclerPerson = mRecyclerPerson;
    this.mTvPersonInfo = mTvPersonInfo;
    this.mTvPersonName = mTvPersonName;
    this.mTvSelectHint = mTvSelectHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with a null parent and no attach, leaving the caller to place the root.
   */
  @NonNull
  public static ViewDmSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDmSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false so inflate returns the layout root itself rather than
    // the parent. Attaching happens through addView afterwards.
    View root = inflater.inflate(R.layout.view_dm_select_role, parent, false);
    // A true flag with a null parent throws on the addView call, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDmSelectRoleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor order and each sets id first, so the failure report names the
    // first missing view. For example, a layout lacking both mLL and mTvSelectHint reports mLL,
    // because the block exits there before later ids are tried.
    missingId: {
      id = R.id.mBtnSelect;
      AppCompatButton mBtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSelect == null) {
        break missingId;
      }

      id = R.id.mCLRuleInfo;
      ConstraintLayout mCLRuleInfo = ViewBindings.findChildViewById(rootView, id);
      if (mCLRuleInfo == null) {
        break missingId;
      }

      id = R.id.mIvPersonSex;
      ImageView mIvPersonSex = ViewBindings.findChildViewById(rootView, id);
      if (mIvPersonSex == null) {
        break missingId;
      }

      id = R.id.mIvPhoto;
      ImageView mIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mIvPhoto == null) {
        break missingId;
      }

      id = R.id.mIvShowMore;
      ImageView mIvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (mIvShowMore == null) {
        break missingId;
      }

      id = R.id.mLL;
      LinearLayout mLL = ViewBindings.findChildViewById(rootView, id);
      if (mLL == null) {
        break missingId;
      }

      id = R.id.mLLSelected;
      LinearLayout mLLSelected = ViewBindings.findChildViewById(rootView, id);
      if (mLLSelected == null) {
        break missingId;
      }

      id = R.id.mRLShowMore;
      RelativeLayout mRLShowMore = ViewBindings.findChildViewById(rootView, id);
      if (mRLShowMore == null) {
        break missingId;
      }

      id = R.id.mRecyclerPerson;
      RecyclerView mRecyclerPerson = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerPerson == null) {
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

      id = R.id.mTvSelectHint;
      TextView mTvSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvSelectHint == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ViewDmSelectRoleBinding((ConstraintLayout) rootView, mBtnSelect, mCLRuleInfo,
          mIvPersonSex, mIvPhoto, mIvShowMore, mLL, mLLSelected, mRLShowMore, mRecyclerPerson,
          mTvPersonInfo, mTvPersonName, mTvSelectHint);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message,
    // which is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
