/*
 * Binds the item_answer layout, a ConstraintLayout root holding an AppCompatButton, an EditText, a
 * LinearLayout and two TextViews. The one-argument inflate uses no parent. The three-argument form
 * lets a container supply layout params and can attach the root to it. Both end in bind, which
 * checks every id in field order and throws on the first one absent.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton mBtnNext;

  @NonNull
  public final EditText mEtAnswer;

  @NonNull
  public final LinearLayout mLL;

  @NonNull
  public final TextView mTvBefore;

  @NonNull
  public final TextView mTvQuestionContent;

  private ItemAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton mBtnNext,
      @NonNull EditText mEtAnswer, @NonNull LinearLayout mLL, @NonNull TextView mTvBefore,
      @NonNull TextView mTvQuestionContent) {
    this.rootView = rootView;
    this.mBtnNext = mBtnNext;
    this.mEtAnswer = mEtAnswer;
    this.mLL = mLL;
    this.mTvBefore = mTvBefore;
    this.mTvQuestionContent = mTvQuestionContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root is sized for parent but not added, leaving the caller to
   * place it. With true, addView attaches it at once.
   */
  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block gives all five checks one exit to the throw below. Only when every lookup
    // succeeds does control reach the return.
    missingId: {
      id = R.id.mBtnNext;
      AppCompatButton mBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (mBtnNext == null) {
        break missingId;
      }

      id = R.id.mEtAnswer;
      EditText mEtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mEtAnswer == null) {
        break missingId;
      }

      id = R.id.mLL;
      LinearLayout mLL = ViewBindings.findChildViewById(rootView, id);
      if (mLL == null) {
        break missingId;
      }

      id = R.id.mTvBefore;
      TextView mTvBefore = ViewBindings.findChildViewById(rootView, id);
      if (mTvBefore == null) {
        break missingId;
      }

      id = R.id.mTvQuestionContent;
      TextView mTvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvQuestionContent == null) {
        break missingId;
      }

      // The cast requires the root element of item_answer to be a ConstraintLayout. Otherwise
      // ClassCastException is thrown after all five lookups succeeded.
      return new ItemAnswerBinding((ConstraintLayout) rootView, mBtnNext, mEtAnswer, mLL,
          mTvBefore, mTvQuestionContent);
    }
    // If mEtAnswer is missing, the check right after mBtnNext breaks with id equal to
    // R.id.mEtAnswer. The message becomes "Missing required view with ID:
    // com.garsatix.game:id/mEtAnswer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
