/*
 * Binds the view_clue_select_role layout, whose only required child is the RecyclerView
 * mRecyclerClue. inflate delegates to bind, which fails fast with a NullPointerException if that
 * child cannot be found under the root.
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

public final class ViewClueSelectRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerClue;

  private ViewClueSelectRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecyclerClue) {
    this.rootView = rootView;
    this.mRecyclerClue = mRecyclerClue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClueSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClueSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by addView only on request, so attaching with a
    // null parent throws.
    View root = inflater.inflate(R.layout.view_clue_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClueSelectRoleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerClue;
      RecyclerView mRecyclerClue = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerClue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ViewClueSelectRoleBinding((ConstraintLayout) rootView, mRecyclerClue);
    }
    // Only reached after the single lookup failed, so id still holds the id of mRecyclerClue, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
