/*
 * Wraps the outcome layout, which exposes no child views, so the binding carries only its
 * ConstraintLayout root. The inflate overloads end in bind, which validates and casts that root.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsatix.game.R;

public final class FragmentOutcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentOutcomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and added to parent only when attachToParent is true,
   * which requires parent to be non-null.
   */
  @NonNull
  public static FragmentOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_outcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no ids to look up, bind only checks rootView for null, throwing NullPointerException with
   * the message "rootView". It then casts the root, so a root that is not a ConstraintLayout
   * raises ClassCastException.
   */
  @NonNull
  public static FragmentOutcomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentOutcomeBinding((ConstraintLayout) rootView);
  }
}
