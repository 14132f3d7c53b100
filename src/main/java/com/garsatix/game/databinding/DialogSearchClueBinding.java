/*
 * Exposes the ConstraintLayout root of dialog_search_clue and two views inside it, a RecyclerView
 * and a TextView. inflate builds the tree, and bind resolves both children by ID, returning an
 * instance only when both exist.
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

public final class DialogSearchClueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvSearchClue;

  @NonNull
  public final TextView mTvSearchClueCount;

  private DialogSearchClueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvSearchClue, @NonNull TextView mTvSearchClueCount) {
    this.rootView = rootView;
    this.mRvSearchClue = mRvSearchClue;
    this.mTvSearchClueCount = mTvSearchClueCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchClueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent instead triggers addView, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_search_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchClueBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress: if mRvSearchClue is found but mTvSearchClueCount is not,
    // the break leaves id at mTvSearchClueCount and the message names it.
    int id;
    missingId: {
      id = R.id.mRvSearchClue;
      RecyclerView mRvSearchClue = ViewBindings.findChildViewById(rootView, id);
      if (mRvSearchClue == null) {
        break missingId;
      }

      id = R.id.mTvSearchClueCount;
      TextView mTvSearchClueCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearchClueCount == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even after both children were found.
      return new DialogSearchClueBinding((ConstraintLayout) rootView, mRvSearchClue,
          mTvSearchClueCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
