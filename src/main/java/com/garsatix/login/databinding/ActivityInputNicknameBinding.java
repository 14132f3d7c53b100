/*
 * Binds the five views of the activity_input_nickname layout (an EditText, an ImageView and three
 * TextViews) to final typed fields. The inflate overloads feed bind, which checks each id in field
 * order and builds the instance only when all are found. Otherwise it throws a
 * NullPointerException that names the missing id.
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

public final class ActivityInputNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mEtNickname;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final TextView mTvEnterApp;

  @NonNull
  public final TextView mTvSlogan;

  @NonNull
  public final TextView mTvYourNickname;

  private ActivityInputNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mEtNickname, @NonNull ImageView mIvBack, @NonNull TextView mTvEnterApp,
      @NonNull TextView mTvSlogan, @NonNull TextView mTvYourNickname) {
    this.rootView = rootView;
    this.mEtNickname = mEtNickname;
    this.mIvBack = mIvBack;
    this.mTvEnterApp = mTvEnterApp;
    this.mTvSlogan = mTvSlogan;
    this.mTvYourNickname = mTvYourNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no layout params from a container
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below rather than by the inflater, so the value handed to bind
    // is the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_input_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputNicknameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The return at the end of this block leaves the method on success; a break skips it and falls
    // through to the exception code after the block.
    missingId: {
      id = R.id.mEtNickname;
      EditText mEtNickname = ViewBindings.findChildViewById(rootView, id);
      if (mEtNickname == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mTvEnterApp;
      TextView mTvEnterApp = ViewBindings.findChildViewById(rootView, id);
      if (mTvEnterApp == null) {
        break missingId;
      }

      id = R.id.mTvSlogan;
      TextView mTvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (mTvSlogan == null) {
        break missingId;
      }

      id = R.id.mTvYourNickname;
      TextView mTvYourNickname = ViewBindings.findChildViewById(rootView, id);
      if (mTvYourNickname == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast then requires the root to
      // be a ConstraintLayout.
      return new ActivityInputNicknameBinding((ConstraintLayout) rootView, mEtNickname, mIvBack,
          mTvEnterApp, mTvSlogan, mTvYourNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
