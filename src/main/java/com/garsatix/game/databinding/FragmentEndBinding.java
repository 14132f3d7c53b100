/*
 * Gives typed access to the fragment_end layout: a LinearLayout root holding two ImageViews,
 * mIvPersonalEnd and mIvPublicEnd. inflate builds the tree and calls bind, which finds both images
 * by ID and returns the binding, or throws if either one is missing.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class FragmentEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvPersonalEnd;

  @NonNull
  public final ImageView mIvPublicEnd;

  private FragmentEndBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvPersonalEnd,
      @NonNull ImageView mIvPublicEnd) {
    this.rootView = rootView;
    this.mIvPersonalEnd = mIvPersonalEnd;
    this.mIvPublicEnd = mIvPublicEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when attachToParent is true; with a null parent
    // that step throws.
    View root = inflater.inflate(R.layout.fragment_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEndBinding bind(@NonNull View rootView) {
    int id;
    // mIvPersonalEnd is checked before mIvPublicEnd, so when both are absent the exception names
    // mIvPersonalEnd.
    missingId: {
      id = R.id.mIvPersonalEnd;
      ImageView mIvPersonalEnd = ViewBindings.findChildViewById(rootView, id);
      if (mIvPersonalEnd == null) {
        break missingId;
      }

      id = R.id.mIvPublicEnd;
      ImageView mIvPublicEnd = ViewBindings.findChildViewById(rootView, id);
      if (mIvPublicEnd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both images were found; a root of
      // another type throws ClassCastException.
      return new FragmentEndBinding((LinearLayout) rootView, mIvPersonalEnd, mIvPublicEnd);
    }
    // Converts the ID left in id into its resource name, so the message names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
