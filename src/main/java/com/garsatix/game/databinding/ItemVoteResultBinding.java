/*
 * Holds the question text, question index text and VoteView of the item_vote_result layout. Both
 * inflate overloads end in bind, which also serves callers that inflated the root themselves. bind
 * resolves the three children in the order content, index, then VoteView, and throws for the first
 * one missing. A returned binding therefore has every public field set to a non-null view.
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

public final class ItemVoteResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvQuestionContent;

  @NonNull
  public final TextView mTvQuestionIndex;

  @NonNull
  public final VoteView mVoteView;

  private ItemVoteResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvQuestionContent, @NonNull TextView mTvQuestionIndex,
      @NonNull VoteView mVoteView) {
    this.rootView = rootView;
    this.mTvQuestionContent = mTvQuestionContent;
    this.mTvQuestionIndex = mTvQuestionIndex;
    this.mVoteView = mVoteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets inflation compute layout params, while the attach itself waits for
    // the flag check below. attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_vote_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mTvQuestionContent;
      TextView mTvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvQuestionContent == null) {
        break missingId;
      }

      id = R.id.mTvQuestionIndex;
      TextView mTvQuestionIndex = ViewBindings.findChildViewById(rootView, id);
      if (mTvQuestionIndex == null) {
        break missingId;
      }

      id = R.id.mVoteView;
      // The lookup result is cast to VoteView. A view with this id that is not a VoteView throws
      // ClassCastException instead of being treated as missing.
      VoteView mVoteView = ViewBindings.findChildViewById(rootView, id);
      if (mVoteView == null) {
        break missingId;
      }

      // Only reached after all three views were found. The root must be a ConstraintLayout for the
      // cast.
      return new ItemVoteResultBinding((ConstraintLayout) rootView, mTvQuestionContent,
          mTvQuestionIndex, mVoteView);
    }
    // id holds the lookup that failed. For example, a layout with content text but no index view
    // reports mTvQuestionIndex, and the VoteView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
