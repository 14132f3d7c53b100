/*
 * Exposes the twelve views of the activity_login_bind_phone layout as final typed fields: two
 * EditTexts, one ImageView, five TextViews and four views held as plain View. Both inflate
 * overloads end in bind, which resolves the ids one at a time in a fixed order. It calls the
 * private constructor only once every one is found. A failed lookup ends bind with a
 * NullPointerException carrying the resource name of that id, and instances keep no mutable state.
 */
package com.garsatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.login.R;

public final class ActivityLoginBindPhoneBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mEtCode;

  @NonNull
  public final EditText mEtPhone;

  @NonNull
  public final ImageView mIvClearPhone;

  @NonNull
  public final View mLineCode;

  @NonNull
  public final View mLinePhone;

  @NonNull
  public final TextView mTvAreaCode;

  @NonNull
  public final TextView mTvBind;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvSendCode;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewCode;

  @NonNull
  public final View mViewPhone;

  /**
   * Private, so bind is the only way to get an instance and the null checks there cannot be
   * skipped.
   */
  private ActivityLoginBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mEtCode, @NonNull EditText mEtPhone, @NonNull ImageView mIvClearPhone,
      @NonNull View mLineCode, @NonNull View mLinePhone, @NonNull TextView mTvAreaCode,
      @NonNull TextView mTvBind, @NonNull TextView mTvHint, @NonNull TextView mTvSendCode,
      @NonNull TextView mTvTitle, @NonNull View mViewCode, @NonNull View mViewPhone) {
    this.rootView = rootView;
    this.mEtCode = mEtCode;
    this.mEtPhone = mEtPhone;
    this.mIvClearPhone = mIvClearPhone;
    this.mLineCode = mLineCode;
    this.mLinePhone = mLinePhone;
    this.mTvAreaCode = mTvAreaCode;
    this.mTvBind = mTvBind;
    this.mTvHint = mTvHint;
    this.mTvSendCode = mTvSendCode;
    this.mTvTitle = mTvTitle;
    this.mViewCode = mViewCode;
    this.mViewPhone = mViewPhone;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the flag below so that root
    // is always the inflated layout.
    View root = inflater.inflate(R.layout.activity_login_bind_phone, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The lookups run in field order. Changing that order changes which id is reported when more
    // than one view is missing, but not which inputs succeed.
    missingId: {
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

      id = R.id.mIvClearPhone;
      ImageView mIvClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (mIvClearPhone == null) {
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

      id = R.id.mTvAreaCode;
      TextView mTvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (mTvAreaCode == null) {
        break missingId;
      }

      id = R.id.mTvBind;
      TextView mTvBind = ViewBindings.findChildViewById(rootView, id);
      if (mTvBind == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvSendCode;
      TextView mTvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendCode == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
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

      // The root cast to ConstraintLayout comes last, after all twelve children are found, so a
      // root of another type fails only here.
      return new ActivityLoginBindPhoneBinding((ConstraintLayout) rootView, mEtCode, mEtPhone,
          mIvClearPhone, mLineCode, mLinePhone, mTvAreaCode, mTvBind, mTvHint, mTvSendCode,
          mTvTitle, mViewCode, mViewPhone);
    }
    // Only the break path gets here, and id names the first failed lookup. If mEtCode is absent,
    // the message names it even when other views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
