/*
 * Gives typed access to the seven views of the R.layout.activity_join_room layout, which include a
 * SplitEditTextView, a SwitchButton and a CommonTitleView. The inflate overloads create the tree
 * and pass its root to bind. bind finds each child by id in a fixed order and builds the binding
 * only if none is absent. Because the private constructor is reachable only from bind, all public
 * fields are non-null on any instance.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_common.widget.view.SplitEditTextView;
import com.garsatix.lib_common.widget.view.SwitchButton;
import com.garsatix.lib_main.R;

public final class ActivityJoinRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to this type, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitleView;

  @NonNull
  public final SplitEditTextView mEtInputNumber;

  @NonNull
  public final RelativeLayout mRLOpensl;

  @NonNull
  public final SwitchButton mSwitch;

  @NonNull
  public final TextView mTvBack;

  @NonNull
  public final TextView mTvInputNumber;

  @NonNull
  public final TextView mTvJoin;

  /**
   * Plain assignment of references that bind has already checked for presence.
   */
  private ActivityJoinRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView mCommonTitleView, @NonNull SplitEditTextView mEtInputNumber,
      @NonNull RelativeLayout mRLOpensl, @NonNull SwitchButton mSwitch, @NonNull TextView mTvBack,
      @NonNull TextView mTvInputNumber, @NonNull TextView mTvJoin) {
    this.rootView = rootView;
    this.mCommonTitleView = mCommonTitleView;
    this.mEtInputNumber = mEtInputNumber;
    this.mRLOpensl = mRLOpensl;
    this.mSwitch = mSwitch;
    this.mTvBack = mTvBack;
    this.mTvInputNumber = mTvInputNumber;
    this.mTvJoin = mTvJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root keeps no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters. Attaching is left to the next step so
    // the value returned is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_join_room, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The first missing view ends the search. If, say, mSwitch is absent, the three views before
      // it are found, id holds R.id.mSwitch, and the later views are never looked up.
      id = R.id.mCommonTitleView;
      CommonTitleView mCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTitleView == null) {
        break missingId;
      }

      id = R.id.mEtInputNumber;
      SplitEditTextView mEtInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (mEtInputNumber == null) {
        break missingId;
      }

      id = R.id.mRLOpensl;
      RelativeLayout mRLOpensl = ViewBindings.findChildViewById(rootView, id);
      if (mRLOpensl == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      SwitchButton mSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      TextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvInputNumber;
      TextView mTvInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvInputNumber == null) {
        break missingId;
      }

      id = R.id.mTvJoin;
      TextView mTvJoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvJoin == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if bind is given a root of
      // another type.
      return new ActivityJoinRoomBinding((ConstraintLayout) rootView, mCommonTitleView,
          mEtInputNumber, mRLOpensl, mSwitch, mTvBack, mTvInputNumber, mTvJoin);
    }
    // Resolves the id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
