/*
 * Holds the question text and the VoteView of the item_vote layout for one voting item. Each
 * inflate overload ends in bind, and callers may bind an already-inflated root directly. bind
 * resolves the text first and then the VoteView, and it refuses to construct the binding if either
 * is missing, so both public fields are non-null afterwards.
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
import com.garsatix.game.widget.VoteView;

public final class ItemVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvQuestionContent;

  /**
   * Typed as the app's VoteView, so the view with this id in the layout must be that class.
   */
  @NonNull
  public final VoteView mVoteView;

  private ItemVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvQuestionContent, @NonNull VoteView mVoteView) {
    this.rootView = rootView;
    this.mTvQuestionContent = mTvQuestionContent;
    this.mVoteView = mVoteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach yield a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the layout params, while attaching happens only through the flag-guarded
    // addView. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mTvQuestionContent;
      TextView mTvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvQuestionContent == null) {
        break missingId;
      }

      id = R.id.mVoteView;
      // findChildViewById casts to VoteView on assignment. A view with this id of any other class
      // throws ClassCastException here rather than reaching the break.
      VoteView mVoteView = ViewBindings.findChildViewById(rootView, id);
      if (mVoteView == null) {
        break missingId;
      }

      return new ItemVoteBinding((ConstraintLayout) rootView, mTvQuestionContent, mVoteView);
    }
    // If the question text is found but the VoteView is not, id equals R.id.mVoteView and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
