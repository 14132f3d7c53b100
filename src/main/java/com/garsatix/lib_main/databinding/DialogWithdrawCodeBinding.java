/*
 * Gives typed access to the six child views of the dialog_withdraw_code layout under a
 * ConstraintLayout root, including a SplitEditTextView. Inflating goes through inflate, which
 * hands the root to bind. bind looks up each view by ID in order and builds the binding only when
 * all six are present. The fields are final references into one view tree.
 */
package com.garsatix.lib_main.databinding;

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

import com.garsatix.lib_common.widget.view.SplitEditTextView;
import com.garsatix.lib_main.R;

public final class DialogWithdrawCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind assigns to this type, so a view of another type under this ID would fail
   * there with ClassCastException.
   */
  @NonNull
  public final SplitEditTextView mEtCode;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvGetCode;

  @NonNull
  public final TextView mTvPhoneCheck;

  @NonNull
  public final TextView mTvSure;

  @NonNull
  public final TextView mTvTips;

  /**
   * Only bind creates instances.
   */
  private DialogWithdrawCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SplitEditTextView mEtCode, @NonNull ImageView mIvClose,
      @NonNull TextView mTvGetCode, @NonNull TextView mTvPhoneCheck, @NonNull TextView mTvSure,
      @NonNull TextView mTvTips) {
    this.rootView = rootView;
    this.mEtCode = mEtCode;
    this.mIvClose = mIvClose;
    this.mTvGetCode = mTvGetCode;
    this.mTvPhoneCheck = mTvPhoneCheck;
    this.mTvSure = mTvSure;
    this.mTvTips = mTvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static DialogWithdrawCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always this layout's root view.
    View root = inflater.inflate(R.layout.dialog_withdraw_code, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawCodeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path knows which lookup failed.
    int id;
    missingId: {
      id = R.id.mEtCode;
      SplitEditTextView mEtCode = ViewBindings.findChildViewById(rootView, id);
      if (mEtCode == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mTvGetCode;
      TextView mTvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (mTvGetCode == null) {
        break missingId;
      }

      id = R.id.mTvPhoneCheck;
      TextView mTvPhoneCheck = ViewBindings.findChildViewById(rootView, id);
      if (mTvPhoneCheck == null) {
        break missingId;
      }

      // For example, with mTvSure absent, the four earlier lookups succeed, then the break leaves
      // id at R.id.mTvSure and mTvTips is never looked up.
      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      id = R.id.mTvTips;
      TextView mTvTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvTips == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; other root types throw ClassCastException.
      return new DialogWithdrawCodeBinding((ConstraintLayout) rootView, mEtCode, mIvClose,
          mTvGetCode, mTvPhoneCheck, mTvSure, mTvTips);
    }
    // Resource name of the failed ID, such as one ending in id/mTvSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
