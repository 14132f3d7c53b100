/*
 * Gives typed access to the dialog_switch_step_anim layout, which holds a libpag PAGView and a
 * step TextView. inflate produces the layout root and passes it to bind. bind requires both
 * children, in that order, before it builds an instance around the ConstraintLayout root.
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

import org.libpag.PAGView;

public final class DialogSwitchStepAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGView mPAGView;

  @NonNull
  public final TextView mTvCurrentStep;

  private DialogSwitchStepAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGView mPAGView, @NonNull TextView mTvCurrentStep) {
    this.rootView = rootView;
    this.mPAGView = mPAGView;
    this.mTvCurrentStep = mTvCurrentStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchStepAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchStepAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.dialog_switch_step_anim, parent, false);
    // When attaching is requested, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchStepAnimBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves the id of the absent view, for example
    // R.id.mPAGView if the animation view is missing.
    missingId: {
      id = R.id.mPAGView;
      PAGView mPAGView = ViewBindings.findChildViewById(rootView, id);
      if (mPAGView == null) {
        break missingId;
      }

      id = R.id.mTvCurrentStep;
      TextView mTvCurrentStep = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentStep == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new DialogSwitchStepAnimBinding((ConstraintLayout) rootView, mPAGView,
          mTvCurrentStep);
    }
    // Resolves the id's resource name to put in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
