/*
 * Gives callers the welcome layout's root and its splash animation view without their own lookups.
 * Both inflate overloads end in bind, which finds the child by id once, so a binding exists only
 * when that view is present.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;

import org.libpag.PAGView;

/**
 * Binding for R.layout.activity_welcome, whose only required child is the splash animation
 * mPagSplash.
 */
@SuppressWarnings("all")
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGView mPagSplash;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull PAGView mPagSplash) {
    this.rootView = rootView;
    this.mPagSplash = mPagSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so layout params still come
    // from parent; a true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id = R.id.mPagSplash;
    PAGView mPagSplash = ViewBindings.findChildViewById(rootView, id);
    if (mPagSplash == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // Fails at bind time, naming the missing id, so no binding ever holds a null mPagSplash.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast holds only when the layout's root is a ConstraintLayout; any other root throws
    // ClassCastException here.
    return new ActivityWelcomeBinding((ConstraintLayout) rootView, mPagSplash);
  }
}
