/*
 * Gives typed access to the three TextViews of the dialog_start_game_down_time layout. The inflate
 * overloads inflate that layout and pass its root to bind. bind looks up the three views in a
 * fixed order and fails on the first one that is missing. Instances exist only after a successful
 * bind, since the constructor is private.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogStartGameDownTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mBtnBegin;

  @NonNull
  public final TextView mTvDownTime;

  @NonNull
  public final TextView mTvMoneyHint;

  private DialogStartGameDownTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mBtnBegin, @NonNull TextView mTvDownTime, @NonNull TextView mTvMoneyHint) {
    this.rootView = rootView;
    this.mBtnBegin = mBtnBegin;
    this.mTvDownTime = mTvDownTime;
    this.mTvMoneyHint = mTvMoneyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartGameDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartGameDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root itself is returned; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_start_game_down_time, parent, false);
    // Manual attach, so attachToParent true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartGameDownTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is mBtnBegin, mTvDownTime, then mTvMoneyHint; if both of the last two are
    // missing, only mTvDownTime is reported, because id still holds it at the break.
    missingId: {
      id = R.id.mBtnBegin;
      TextView mBtnBegin = ViewBindings.findChildViewById(rootView, id);
      if (mBtnBegin == null) {
        break missingId;
      }

      id = R.id.mTvDownTime;
      TextView mTvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvDownTime == null) {
        break missingId;
      }

      id = R.id.mTvMoneyHint;
      TextView mTvMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoneyHint == null) {
        break missingId;
      }

      return new DialogStartGameDownTimeBinding((ConstraintLayout) rootView, mBtnBegin, mTvDownTime,
          mTvMoneyHint);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
