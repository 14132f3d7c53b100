/*
 * Gives typed access to the dialog_switch_step layout: a back ImageView and a RecyclerView under a
 * RelativeLayout root. inflate inflates the layout and passes its root to bind. bind resolves both
 * children or throws, naming the first one that is missing. getRoot returns the same
 * RelativeLayout that bind received.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogSwitchStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIVBack;

  @NonNull
  public final RecyclerView mRecyclerStep;

  private DialogSwitchStepBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIVBack,
      @NonNull RecyclerView mRecyclerStep) {
    this.rootView = rootView;
    this.mIVBack = mIVBack;
    this.mRecyclerStep = mRecyclerStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned unattached; parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_switch_step, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchStepBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If mIVBack is missing, the search for mRecyclerStep never runs, and id reports mIVBack.
    missingId: {
      id = R.id.mIVBack;
      ImageView mIVBack = ViewBindings.findChildViewById(rootView, id);
      if (mIVBack == null) {
        break missingId;
      }

      id = R.id.mRecyclerStep;
      RecyclerView mRecyclerStep = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerStep == null) {
        break missingId;
      }

      // Any root that is not a RelativeLayout fails this cast with ClassCastException.
      return new DialogSwitchStepBinding((RelativeLayout) rootView, mIVBack, mRecyclerStep);
    }
    // The resource name of id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
