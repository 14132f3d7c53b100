/*
 * Binds the dialog_low_money layout, a ConstraintLayout root holding an AppCompatButton and a
 * TextView, to typed fields. inflate builds the tree and delegates to bind, which looks both
 * children up by id in a fixed order and throws if either is absent.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogLowMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton mBtnBegin;

  @NonNull
  public final TextView mTvHint;

  private DialogLowMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton mBtnBegin, @NonNull TextView mTvHint) {
    this.rootView = rootView;
    this.mBtnBegin = mBtnBegin;
    this.mTvHint = mTvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLowMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLowMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_low_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if mBtnBegin is found but mTvHint is not, id has already been set to R.id.mTvHint, so
   * the exception message names mTvHint. If both are missing, only mBtnBegin is reported because
   * the block exits at the first gap.
   */
  @NonNull
  public static DialogLowMoneyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.mBtnBegin;
      AppCompatButton mBtnBegin = ViewBindings.findChildViewById(rootView, id);
      if (mBtnBegin == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      // The root's type is first checked here; a root of another type throws ClassCastException.
      return new DialogLowMoneyBinding((ConstraintLayout) rootView, mBtnBegin, mTvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
