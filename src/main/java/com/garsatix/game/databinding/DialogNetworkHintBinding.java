/*
 * Provides typed access to the two TextViews of the dialog_network_hint layout under a
 * ConstraintLayout root. inflate creates the tree, and bind resolves mTvHintContent and then
 * mTvSure, throwing if either is absent, before the private constructor stores them.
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

public final class DialogNetworkHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvHintContent;

  @NonNull
  public final TextView mTvSure;

  private DialogNetworkHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvHintContent, @NonNull TextView mTvSure) {
    this.rootView = rootView;
    this.mTvHintContent = mTvHintContent;
    this.mTvSure = mTvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView. With false, the root gets layout
   * params generated by parent but stays detached until the caller adds it.
   */
  @NonNull
  public static DialogNetworkHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_network_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkHintBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.mTvHintContent;
      TextView mTvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvHintContent == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      // Only one root type is accepted: a layout whose top view is not a ConstraintLayout fails
      // this cast with ClassCastException after both lookups pass.
      return new DialogNetworkHintBinding((ConstraintLayout) rootView, mTvHintContent, mTvSure);
    }
    // For a missing mTvSure the message ends with com.garsatix.game:id/mTvSure, the form
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
