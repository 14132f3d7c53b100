/*
 * Holds direct references to the three text views of the item_person_answer layout, so callers can
 * set their text without repeated lookups. Callers get an instance from inflate, which inflates
 * the layout and hands the root to bind, or they call bind themselves on a root inflated
 * elsewhere. bind looks up each child by id in a fixed order. It either builds the binding or
 * throws, naming the first id it could not find. The fields are final, so a binding keeps the same
 * views for its whole life.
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

public final class ItemPersonAnswerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvAnswerContent;

  @NonNull
  public final TextView mTvQuestionName;

  @NonNull
  public final TextView mTvReferenceAnswer;

  private ItemPersonAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvAnswerContent, @NonNull TextView mTvQuestionName,
      @NonNull TextView mTvReferenceAnswer) {
    this.rootView = rootView;
    this.mTvAnswerContent = mTvAnswerContent;
    this.mTvQuestionName = mTvQuestionName;
    this.mTvReferenceAnswer = mTvReferenceAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ItemPersonAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build matching layout params, then attaches by
   * hand when asked. Calling with attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemPersonAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonAnswerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.mTvAnswerContent;
      TextView mTvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvAnswerContent == null) {
        break missingId;
      }

      id = R.id.mTvQuestionName;
      TextView mTvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (mTvQuestionName == null) {
        break missingId;
      }

      id = R.id.mTvReferenceAnswer;
      TextView mTvReferenceAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mTvReferenceAnswer == null) {
        break missingId;
      }

      return new ItemPersonAnswerBinding((ConstraintLayout) rootView, mTvAnswerContent,
          mTvQuestionName, mTvReferenceAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
