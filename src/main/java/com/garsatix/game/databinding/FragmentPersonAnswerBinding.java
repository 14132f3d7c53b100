/*
 * Binds the person-answer layout, whose ConstraintLayout root holds a RecyclerView and a TextView.
 * The inflate overloads inflate the layout and pass the root to bind. bind resolves the two ids in
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find.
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

public final class FragmentPersonAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerPersonAnswer;

  /**
   * Both views are bound together, so the layout must contain this TextView even when the list has
   * items.
   */
  @NonNull
  public final TextView mTvEmpty;

  private FragmentPersonAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecyclerPersonAnswer, @NonNull TextView mTvEmpty) {
    this.rootView = rootView;
    this.mRecyclerPersonAnswer = mRecyclerPersonAnswer;
    this.mTvEmpty = mTvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; parent only shapes layout parameters, and addView runs
   * afterwards when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static FragmentPersonAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_person_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If mRecyclerPersonAnswer is missing, the block exits with id equal to
    // R.id.mRecyclerPersonAnswer and mTvEmpty is never searched, even if it is missing too.
    missingId: {
      id = R.id.mRecyclerPersonAnswer;
      RecyclerView mRecyclerPersonAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerPersonAnswer == null) {
        break missingId;
      }

      id = R.id.mTvEmpty;
      TextView mTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmpty == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after both children resolved.
      return new FragmentPersonAnswerBinding((ConstraintLayout) rootView, mRecyclerPersonAnswer,
          mTvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
