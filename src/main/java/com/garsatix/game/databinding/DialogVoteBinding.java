/*
 * Binds the vote dialog layout: a ConstraintLayout root holding a button, a RecyclerView and a
 * TextView, all required. The inflate overloads create the view tree and delegate to bind, which
 * checks the children in a fixed order and throws NullPointerException naming the first id it
 * cannot find. A binding is returned only when all three are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the private constructor, so each binding always refers to the views of the one
   * tree it was bound from.
   */
  @NonNull
  public final AppCompatButton mBtnNext;

  @NonNull
  public final RecyclerView mRecyclerAnswer;

  @NonNull
  public final TextView mTvBefore;

  private DialogVoteBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton mBtnNext,
      @NonNull RecyclerView mRecyclerAnswer, @NonNull TextView mTvBefore) {
    this.rootView = rootView;
    this.mBtnNext = mBtnNext;
    this.mRecyclerAnswer = mRecyclerAnswer;
    this.mTvBefore = mTvBefore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order mBtnNext, mRecyclerAnswer, mTvBefore; if the last two were both
      // absent, only mRecyclerAnswer would be reported.
      id = R.id.mBtnNext;
      AppCompatButton mBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (mBtnNext == null) {
        break missingId;
      }

      id = R.id.mRecyclerAnswer;
      RecyclerView mRecyclerAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerAnswer == null) {
        break missingId;
      }

      id = R.id.mTvBefore;
      TextView mTvBefore = ViewBindings.findChildViewById(rootView, id);
      if (mTvBefore == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so the constructor never receives null.
      return new DialogVoteBinding((ConstraintLayout) rootView, mBtnNext, mRecyclerAnswer,
          mTvBefore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
