/*
 * Binds the answer dialog layout, whose ConstraintLayout root holds an AppCompatButton, a
 * RecyclerView and a TextView, all required. inflate builds the view tree and passes it to bind,
 * which checks each id in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatButton, so the view under this id must be that class or a subclass.
   * Otherwise the generic lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton mBtnNext;

  @NonNull
  public final RecyclerView mRecyclerAnswer;

  @NonNull
  public final TextView mTvBefore;

  private DialogAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatButton mBtnNext,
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
  public static DialogAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first missing view ends the block, with id naming it. For example, a layout lacking
    // mRecyclerAnswer reports that id, and mTvBefore is never searched for.
    missingId: {
      id = R.id.mBtnNext;
      androidx.appcompat.widget.AppCompatButton mBtnNext = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all three views exist. The root must be a ConstraintLayout for this cast
      // to hold.
      return new DialogAnswerBinding((ConstraintLayout) rootView, mBtnNext, mRecyclerAnswer,
          mTvBefore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
