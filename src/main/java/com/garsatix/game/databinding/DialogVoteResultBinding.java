/*
 * Gives typed access to the vote-result dialog layout, a ConstraintLayout root with one required
 * RecyclerView. Inflating routes through bind, which returns a binding only if that RecyclerView
 * is found under the root and otherwise throws with its resource name.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogVoteResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerResult;

  private DialogVoteResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecyclerResult) {
    this.rootView = rootView;
    this.mRecyclerResult = mRecyclerResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate against the parent for layout parameters but attach separately; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vote_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoteResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mRecyclerResult;
      // Searches the views below the root, not the root itself, so this id must belong to a
      // descendant.
      RecyclerView mRecyclerResult = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerResult == null) {
        break missingId;
      }

      return new DialogVoteResultBinding((ConstraintLayout) rootView, mRecyclerResult);
    }
    // Reached only when the lookup returned null; id still holds R.id.mRecyclerResult, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
