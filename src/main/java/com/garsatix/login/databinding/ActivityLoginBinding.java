/*
 * Wraps the twelve views of the activity_login layout in final typed fields, among them a
 * CheckBox, two ConstraintLayout Group helpers and an ImageFilterView. Inflation through either
 * inflate overload ends in bind, which looks up each id in a fixed order and constructs the
 * binding only if every lookup succeeds. On the first missing id it stops and throws a
 * NullPointerException naming that id, so partial bindings never exist. No field changes after
 * construction.
 */
package com.garsatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.login.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox mCheckLogin;

  /**
   * Found by the same child lookup as the drawn views, so a missing Group fails bind too.
   */
  @NonNull
  public final Group mGroupInfoEmpty;

  @NonNull
  public final Group mGroupInfoRecord;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final TextView mTvAgreement;

  @NonNull
  public final TextView mTvLastLogin;

  /**
   * Declared as ImageFilterView, not TextView. The lookup in bind is typed the same way, so the
   * view under this id must be an ImageFilterView.
   */
  @NonNull
  public final ImageFilterView mTvLoginAvatar;

  @NonNull
  public final TextView mTvOtherLogin;

  @NonNull
  public final TextView mTvPhoneLogin;

  @NonNull
  public final TextView mTvSlogan;

  @NonNull
  public final TextView mTvUserName;

  @NonNull
  public final TextView mTvWechatLogin;

  /**
   * Only bind calls this, and only with non-null views, so every NonNull field above holds.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox mCheckLogin,
      @NonNull Group mGroupInfoEmpty, @NonNull Group mGroupInfoRecord, @NonNull ImageView mIvIcon,
      @NonNull TextView mTvAgreement, @NonNull TextView mTvLastLogin,
      @NonNull ImageFilterView mTvLoginAvatar, @NonNull TextView mTvOtherLogin,
      @NonNull TextView mTvPhoneLogin, @NonNull TextView mTvSlogan, @NonNull TextView mTvUserName,
      @NonNull TextView mTvWechatLogin) {
    this.rootView = rootView;
    this.mCheckLogin = mCheckLogin;
    this.mGroupInfoEmpty = mGroupInfoEmpty;
    this.mGroupInfoRecord = mGroupInfoRecord;
    this.mIvIcon = mIvIcon;
    this.mTvAgreement = mTvAgreement;
    this.mTvLastLogin = mTvLastLogin;
    this.mTvLoginAvatar = mTvLoginAvatar;
    this.mTvOtherLogin = mTvOtherLogin;
    this.mTvPhoneLogin = mTvPhoneLogin;
    this.mTvSlogan = mTvSlogan;
    this.mTvUserName = mTvUserName;
    this.mTvWechatLogin = mTvWechatLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and the root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root. Passing true would return
    // parent, and bind would then search parent and cast it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each step sets id before the lookup so that, at any break, id is the one that failed. The
    // return inside the block is the only success exit.
    missingId: {
      id = R.id.mCheckLogin;
      CheckBox mCheckLogin = ViewBindings.findChildViewById(rootView, id);
      if (mCheckLogin == null) {
        break missingId;
      }

      id = R.id.mGroupInfoEmpty;
      Group mGroupInfoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mGroupInfoEmpty == null) {
        break missingId;
      }

      id = R.id.mGroupInfoRecord;
      Group mGroupInfoRecord = ViewBindings.findChildViewById(rootView, id);
      if (mGroupInfoRecord == null) {
        break missingId;
      }

      id = R.id.mIvIcon;
      ImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mTvAgreement;
      TextView mTvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mTvAgreement == null) {
        break missingId;
      }

      id = R.id.mTvLastLogin;
      TextView mTvLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (mTvLastLogin == null) {
        break missingId;
      }

      id = R.id.mTvLoginAvatar;
      ImageFilterView mTvLoginAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mTvLoginAvatar == null) {
        break missingId;
      }

      id = R.id.mTvOtherLogin;
      TextView mTvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (mTvOtherLogin == null) {
        break missingId;
      }

      id = R.id.mTvPhoneLogin;
      TextView mTvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (mTvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.mTvSlogan;
      TextView mTvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (mTvSlogan == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      id = R.id.mTvWechatLogin;
      TextView mTvWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (mTvWechatLogin == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; the root must also be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, mCheckLogin, mGroupInfoEmpty,
          mGroupInfoRecord, mIvIcon, mTvAgreement, mTvLastLogin, mTvLoginAvatar, mTvOtherLogin,
          mTvPhoneLogin, mTvSlogan, mTvUserName, mTvWechatLogin);
    }
    // For example, if only mTvUserName is absent, the ten lookups before it succeed and
    // mTvWechatLogin is never tried. getResourceName then yields a package:id/mTvUserName style
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
