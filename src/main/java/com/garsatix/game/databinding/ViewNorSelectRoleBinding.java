/*
 * Exposes the view_nor_select_role layout as a ConstraintLayout root plus thirteen typed child
 * views held in final fields. The single-argument inflate calls the three-argument one, which
 * inflates detached, adds the root to the parent if requested, and passes it to bind. bind looks
 * up the thirteen children in declaration order under the root. It builds the binding only when
 * all are present and otherwise throws, naming the first one missing.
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

public final class ViewNorSelectRoleBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSelect;

  @NonNull
  public final ConstraintLayout mCLRuleInfo;

  @NonNull
  public final ImageView mIvBg;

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
   * Private so every instance comes through bind, which guarantees each of the thirteen arguments
   * was found.
   */
  private ViewNorSelectRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton mBtnSelect, @NonNull ConstraintLayout mCLRuleInfo,
      @NonNull ImageView mIvBg, @NonNull ImageView mIvPersonSex, @NonNull ImageView mIvPhoto,
      @NonNull ImageView mIvShowMore, @NonNull LinearLayout mLL,
      @NonNull LinearLayout mLLSelected, @NonNull RelativeLayout mRLShowMore,
      @NonNull RecyclerView mRecyclerPerson, @NonNull TextView mTvPersonInfo,
      @NonNull TextView mTvPersonName, @NonNull TextView mTvSelectHint) {
    this.rootView = rootView;
    this.mBtnSelect = mBtnSelect;
    this.mCLRuleInfo = mCLRuleInfo;
    this.mIvBg = mIvBg;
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
   * Convenience overload equal to a null parent with attachToParent false, leaving the root
   * detached.
   */
  @NonNull
  public static ViewNorSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNorSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, so bind
    // searches the right view. Attaching is done separately by addView.
    View root = inflater.inflate(R.layout.view_nor_select_role, parent, false);
    // With attachToParent true and a null parent, addView throws, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNorSelectRoleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves id set to the first absent view in
    // declaration order. For example, if mIvBg is missing, the report names mIvBg even when later
    // views such as mIvPhoto are also missing, since the block exits before reaching them.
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

      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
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

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ViewNorSelectRoleBinding((ConstraintLayout) rootView, mBtnSelect, mCLRuleInfo,
          mIvBg, mIvPersonSex, mIvPhoto, mIvShowMore, mLL, mLLSelected, mRLShowMore,
          mRecyclerPerson, mTvPersonInfo, mTvPersonName, mTvSelectHint);
    }
    // Runs only after a break, turning the failing id into its resource name. A missing required
    // view therefore surfaces as a NullPointerException carrying that name rather than a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
