/*
 * Binds the fragment_vote layout, whose root is a LinearLayout, so getRoot and the root cast in
 * bind use that type. inflate builds the tree from the layout resource and hands the root to bind.
 * bind resolves seven child views by id: two AppCompatButtons, two ConstraintLayouts, two
 * ImageViews and a TextView. The binding exposes them as final fields and holds no other state.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class FragmentVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton mBtnBegin;

  @NonNull
  public final AppCompatButton mBtnResult;

  /**
   * findChildViewById is generic, so the cast to ConstraintLayout happens at the assignment in
   * bind. A layout giving this id to another view type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mConstraintResult;

  @NonNull
  public final ConstraintLayout mConstraintVote;

  @NonNull
  public final ImageView mIv;

  @NonNull
  public final ImageView mIvTheater;

  @NonNull
  public final TextView mTvHint;

  private FragmentVoteBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton mBtnBegin,
      @NonNull AppCompatButton mBtnResult, @NonNull ConstraintLayout mConstraintResult,
      @NonNull ConstraintLayout mConstraintVote, @NonNull ImageView mIv,
      @NonNull ImageView mIvTheater, @NonNull TextView mTvHint) {
    this.rootView = rootView;
    this.mBtnBegin = mBtnBegin;
    this.mBtnResult = mBtnResult;
    this.mConstraintResult = mConstraintResult;
    this.mConstraintVote = mConstraintVote;
    this.mIv = mIv;
    this.mIvTheater = mIvTheater;
    this.mTvHint = mTvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params while attachToRoot is false. When attachToParent is true,
    // addView below attaches the root, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.fragment_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoteBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id first, so whichever check breaks out leaves id naming exactly the view
    // that was not found.
    missingId: {
      id = R.id.mBtnBegin;
      AppCompatButton mBtnBegin = ViewBindings.findChildViewById(rootView, id);
      if (mBtnBegin == null) {
        break missingId;
      }

      id = R.id.mBtnResult;
      AppCompatButton mBtnResult = ViewBindings.findChildViewById(rootView, id);
      if (mBtnResult == null) {
        break missingId;
      }

      id = R.id.mConstraintResult;
      ConstraintLayout mConstraintResult = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintResult == null) {
        break missingId;
      }

      id = R.id.mConstraintVote;
      ConstraintLayout mConstraintVote = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintVote == null) {
        break missingId;
      }

      id = R.id.mIv;
      ImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.mIvTheater;
      ImageView mIvTheater = ViewBindings.findChildViewById(rootView, id);
      if (mIvTheater == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a LinearLayout. Another root type throws
      // ClassCastException before any binding is returned.
      return new FragmentVoteBinding((LinearLayout) rootView, mBtnBegin, mBtnResult,
          mConstraintResult, mConstraintVote, mIv, mIvTheater, mTvHint);
    }
    // If mIv is absent while the four views before it exist, id is R.id.mIv and the message ends
    // with com.garsatix.game:id/mIv. mIvTheater and mTvHint are left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
