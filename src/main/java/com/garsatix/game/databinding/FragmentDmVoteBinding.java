/*
 * Gives typed access to the fragment_dm_vote layout: a LinearLayout root with nine required
 * children, namely two AppCompatButtons, two ConstraintLayouts, two ImageViews, two
 * DrawableTextViews and a TextView. inflate builds the tree from the layout resource and delegates
 * to bind, which finds each child by ID in a fixed order. It either returns a binding with every
 * field set or throws naming the first ID it could not find. All fields are final and set once in
 * the private constructor, so a binding keeps pointing at the views of the tree it was built from.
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
import com.garsatix.lib_common.widget.view.DrawableTextView;

public final class FragmentDmVoteBinding implements ViewBinding {
  /**
   * The top view of the tree and the value of getRoot; it is the same view that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton mBtnBegin;

  @NonNull
  public final AppCompatButton mBtnSeeVoteResult;

  @NonNull
  public final ConstraintLayout mConstraintResult;

  @NonNull
  public final ConstraintLayout mConstraintVote;

  @NonNull
  public final ImageView mIv;

  @NonNull
  public final ImageView mIvTheater;

  @NonNull
  public final DrawableTextView mTvBeginVote;

  @NonNull
  public final DrawableTextView mTvCheckAnswer;

  @NonNull
  public final TextView mTvHint;

  /**
   * Private so that instances come only from bind, which has already checked every child argument
   * against null.
   */
  private FragmentDmVoteBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton mBtnBegin,
      @NonNull AppCompatButton mBtnSeeVoteResult, @NonNull ConstraintLayout mConstraintResult,
      @NonNull ConstraintLayout mConstraintVote, @NonNull ImageView mIv,
      @NonNull ImageView mIvTheater, @NonNull DrawableTextView mTvBeginVote,
      @NonNull DrawableTextView mTvCheckAnswer, @NonNull TextView mTvHint) {
    this.rootView = rootView;
    this.mBtnBegin = mBtnBegin;
    this.mBtnSeeVoteResult = mBtnSeeVoteResult;
    this.mConstraintResult = mConstraintResult;
    this.mConstraintVote = mConstraintVote;
    this.mIv = mIv;
    this.mIvTheater = mIvTheater;
    this.mTvBeginVote = mTvBeginVote;
    this.mTvCheckAnswer = mTvCheckAnswer;
    this.mTvHint = mTvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDmVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDmVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the addView below does the attaching, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_dm_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDmVoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If both mBtnBegin and mTvHint were
    // absent, id would still hold R.id.mBtnBegin at the break, and only that name would reach the
    // exception.
    missingId: {
      id = R.id.mBtnBegin;
      AppCompatButton mBtnBegin = ViewBindings.findChildViewById(rootView, id);
      if (mBtnBegin == null) {
        break missingId;
      }

      id = R.id.mBtnSeeVoteResult;
      AppCompatButton mBtnSeeVoteResult = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSeeVoteResult == null) {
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

      id = R.id.mTvBeginVote;
      DrawableTextView mTvBeginVote = ViewBindings.findChildViewById(rootView, id);
      if (mTvBeginVote == null) {
        break missingId;
      }

      id = R.id.mTvCheckAnswer;
      DrawableTextView mTvCheckAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mTvCheckAnswer == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentDmVoteBinding((LinearLayout) rootView, mBtnBegin, mBtnSeeVoteResult,
          mConstraintResult, mConstraintVote, mIv, mIvTheater, mTvBeginVote, mTvCheckAnswer,
          mTvHint);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, such as a name ending
    // in id/mTvHint, which becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
