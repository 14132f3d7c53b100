/*
 * Binds the views of the activity_withdraw_sign_modify layout. Its root is a ConstraintLayout
 * holding a title view, divider and line views, a Group, label TextViews, a DrawableTextView, two
 * EditTexts and a save TextView. Both inflate overloads inflate the layout and delegate to bind,
 * which resolves all fifteen children by id and only then calls the private constructor. Any
 * missing id ends in a NullPointerException that names that id, so callers can read every public
 * field without null checks. The instance holds only these final references.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_common.widget.view.DrawableTextView;
import com.garsatix.lib_main.R;

public final class ActivityWithdrawSignModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitleView;

  @NonNull
  public final View mDividerFour;

  @NonNull
  public final View mDividerOne;

  @NonNull
  public final View mDividerThree;

  @NonNull
  public final View mDividerTwo;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * one shows or hides that set together. Which views it covers is set in the layout, not here.
   */
  @NonNull
  public final Group mGroupBankName;

  @NonNull
  public final TextView mTvBank;

  @NonNull
  public final DrawableTextView mTvBankContent;

  @NonNull
  public final TextView mTvBankName;

  /**
   * Typed as EditText, so callers can read and change the entered text through it.
   */
  @NonNull
  public final EditText mTvBankNameContent;

  @NonNull
  public final TextView mTvBankNum;

  @NonNull
  public final EditText mTvBankNumContent;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvSave;

  @NonNull
  public final View mViewLine;

  /**
   * Parameters follow the field names in alphabetical order, so mDividerFour comes before
   * mDividerOne, and this is not the order of the views on screen. bind passes its arguments in
   * the same sequence. Many share the type View or TextView, so a swapped pair would still compile
   * and silently wire the wrong views.
   */
  private ActivityWithdrawSignModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView mCommonTitleView, @NonNull View mDividerFour,
      @NonNull View mDividerOne, @NonNull View mDividerThree, @NonNull View mDividerTwo,
      @NonNull Group mGroupBankName, @NonNull TextView mTvBank,
      @NonNull DrawableTextView mTvBankContent, @NonNull TextView mTvBankName,
      @NonNull EditText mTvBankNameContent, @NonNull TextView mTvBankNum,
      @NonNull EditText mTvBankNumContent, @NonNull TextView mTvName, @NonNull TextView mTvSave,
      @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mCommonTitleView = mCommonTitleView;
    this.mDividerFour = mDividerFour;
    this.mDividerOne = mDividerOne;
    this.mDividerThree = mDividerThree;
    this.mDividerTwo = mDividerTwo;
    this.mGroupBankName = mGroupBankName;
    this.mTvBank = mTvBank;
    this.mTvBankContent = mTvBankContent;
    this.mTvBankName = mTvBankName;
    this.mTvBankNameContent = mTvBankNameContent;
    this.mTvBankNum = mTvBankNum;
    this.mTvBankNumContent = mTvBankNumContent;
    this.mTvName = mTvName;
    this.mTvSave = mTvSave;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawSignModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawSignModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_withdraw_sign_modify, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawSignModifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id breaks out to the error below.
    int id;
    missingId: {
      id = R.id.mCommonTitleView;
      CommonTitleView mCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTitleView == null) {
        break missingId;
      }

      id = R.id.mDividerFour;
      View mDividerFour = ViewBindings.findChildViewById(rootView, id);
      if (mDividerFour == null) {
        break missingId;
      }

      id = R.id.mDividerOne;
      View mDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (mDividerOne == null) {
        break missingId;
      }

      id = R.id.mDividerThree;
      View mDividerThree = ViewBindings.findChildViewById(rootView, id);
      if (mDividerThree == null) {
        break missingId;
      }

      id = R.id.mDividerTwo;
      View mDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (mDividerTwo == null) {
        break missingId;
      }

      id = R.id.mGroupBankName;
      // A Group is itself a View child of the ConstraintLayout, so it is found by id like any
      // other view.
      Group mGroupBankName = ViewBindings.findChildViewById(rootView, id);
      if (mGroupBankName == null) {
        break missingId;
      }

      id = R.id.mTvBank;
      TextView mTvBank = ViewBindings.findChildViewById(rootView, id);
      if (mTvBank == null) {
        break missingId;
      }

      id = R.id.mTvBankContent;
      DrawableTextView mTvBankContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvBankContent == null) {
        break missingId;
      }

      id = R.id.mTvBankName;
      TextView mTvBankName = ViewBindings.findChildViewById(rootView, id);
      if (mTvBankName == null) {
        break missingId;
      }

      id = R.id.mTvBankNameContent;
      // findChildViewById returns a generic type, so the assignment casts. If this id sits on a
      // view that is not an EditText, this line throws ClassCastException instead of taking the
      // missing-id path.
      EditText mTvBankNameContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvBankNameContent == null) {
        break missingId;
      }

      id = R.id.mTvBankNum;
      TextView mTvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvBankNum == null) {
        break missingId;
      }

      id = R.id.mTvBankNumContent;
      EditText mTvBankNumContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvBankNumContent == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvSave;
      TextView mTvSave = ViewBindings.findChildViewById(rootView, id);
      if (mTvSave == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has passed. A non-ConstraintLayout root
      // therefore surfaces as ClassCastException, after any missing-id error.
      return new ActivityWithdrawSignModifyBinding((ConstraintLayout) rootView, mCommonTitleView,
          mDividerFour, mDividerOne, mDividerThree, mDividerTwo, mGroupBankName, mTvBank,
          mTvBankContent, mTvBankName, mTvBankNameContent, mTvBankNum, mTvBankNumContent, mTvName,
          mTvSave, mViewLine);
    }
    // id holds the last id tried. If the first five lookups succeed and mGroupBankName is absent,
    // the message names mGroupBankName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
