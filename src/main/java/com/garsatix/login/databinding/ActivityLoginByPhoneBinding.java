/*
 * Wraps the login-by-phone layout's view tree and gives typed access to the root ConstraintLayout
 * and fifteen of its child views. Both inflate overloads end in bind, which also accepts a tree
 * inflated elsewhere. bind looks up each child by id in field order and stops at the first one
 * that is absent; if all are found, it passes them to the private constructor. Every field is
 * final and set once, so a binding keeps the references found at bind time.
 */
package com.garsatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.login.R;

public final class ActivityLoginByPhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox mCheckLogin;

  @NonNull
  public final EditText mEtCode;

  @NonNull
  public final EditText mEtPhone;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvClearPhone;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final View mLineCode;

  @NonNull
  public final View mLinePhone;

  @NonNull
  public final TextView mTvAgreement;

  @NonNull
  public final TextView mTvAreaCode;

  @NonNull
  public final TextView mTvLogin;

  @NonNull
  public final TextView mTvSendCode;

  @NonNull
  public final TextView mTvSlogan;

  @NonNull
  public final View mViewCode;

  @NonNull
  public final View mViewPhone;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, which is what lets each
   * field carry the NonNull mark.
   */
  private ActivityLoginByPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox mCheckLogin, @NonNull EditText mEtCode, @NonNull EditText mEtPhone,
      @NonNull ImageView mIvBack, @NonNull ImageView mIvClearPhone, @NonNull ImageView mIvIcon,
      @NonNull View mLineCode, @NonNull View mLinePhone, @NonNull TextView mTvAgreement,
      @NonNull TextView mTvAreaCode, @NonNull TextView mTvLogin, @NonNull TextView mTvSendCode,
      @NonNull TextView mTvSlogan, @NonNull View mViewCode, @NonNull View mViewPhone) {
    this.rootView = rootView;
    this.mCheckLogin = mCheckLogin;
    this.mEtCode = mEtCode;
    this.mEtPhone = mEtPhone;
    this.mIvBack = mIvBack;
    this.mIvClearPhone = mIvClearPhone;
    this.mIvIcon = mIvIcon;
    this.mLineCode = mLineCode;
    this.mLinePhone = mLinePhone;
    this.mTvAgreement = mTvAgreement;
    this.mTvAreaCode = mTvAreaCode;
    this.mTvLogin = mTvLogin;
    this.mTvSendCode = mTvSendCode;
    this.mTvSlogan = mTvSlogan;
    this.mViewCode = mViewCode;
    this.mViewPhone = mViewPhone;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowing ViewBinding's View return type
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attaching, so the root is left unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only shapes the root's layout params
    // here; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_login_by_phone, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mCheckLogin;
      // findChildViewById searches only below rootView, not rootView itself, and yields null when
      // the id is absent or rootView is not a ViewGroup; a view of another class under this id
      // fails the assignment with ClassCastException.
      CheckBox mCheckLogin = ViewBindings.findChildViewById(rootView, id);
      if (mCheckLogin == null) {
        break missingId;
      }

      // If the layout lacks mEtCode, id holds R.id.mEtCode when the break fires, so the exception
      // names mEtCode; views after it are never searched.
      id = R.id.mEtCode;
      EditText mEtCode = ViewBindings.findChildViewById(rootView, id);
      if (mEtCode == null) {
        break missingId;
      }

      id = R.id.mEtPhone;
      EditText mEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (mEtPhone == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvClearPhone;
      ImageView mIvClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (mIvClearPhone == null) {
        break missingId;
      }

      id = R.id.mIvIcon;
      ImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mLineCode;
      View mLineCode = ViewBindings.findChildViewById(rootView, id);
      if (mLineCode == null) {
        break missingId;
      }

      id = R.id.mLinePhone;
      View mLinePhone = ViewBindings.findChildViewById(rootView, id);
      if (mLinePhone == null) {
        break missingId;
      }

      id = R.id.mTvAgreement;
      TextView mTvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mTvAgreement == null) {
        break missingId;
      }

      id = R.id.mTvAreaCode;
      TextView mTvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (mTvAreaCode == null) {
        break missingId;
      }

      id = R.id.mTvLogin;
      TextView mTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (mTvLogin == null) {
        break missingId;
      }

      id = R.id.mTvSendCode;
      TextView mTvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendCode == null) {
        break missingId;
      }

      id = R.id.mTvSlogan;
      TextView mTvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (mTvSlogan == null) {
        break missingId;
      }

      id = R.id.mViewCode;
      View mViewCode = ViewBindings.findChildViewById(rootView, id);
      if (mViewCode == null) {
        break missingId;
      }

      id = R.id.mViewPhone;
      View mViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (mViewPhone == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view message.
      return new ActivityLoginByPhoneBinding((ConstraintLayout) rootView, mCheckLogin, mEtCode,
          mEtPhone, mIvBack, mIvClearPhone, mIvIcon, mLineCode, mLinePhone, mTvAgreement,
          mTvAreaCode, mTvLogin, mTvSendCode, mTvSlogan, mViewCode, mViewPhone);
    }
    // Reached only through a break; getResourceName turns the int id into a name of the form
    // package:type/entry and throws Resources.NotFoundException for an id those resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a null from ever reaching a NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
