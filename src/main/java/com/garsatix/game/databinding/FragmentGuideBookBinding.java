/*
 * Gives typed access to the fragment_guide_book layout: a ConstraintLayout root with a FrameLayout
 * bound as mTvDramaContent and a TextView bound as mTvDramaTitle. inflate builds the tree and
 * delegates to bind, which finds both children by ID and returns the binding, or throws naming the
 * first ID that is missing.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class FragmentGuideBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed FrameLayout, not TextView, so the view found under this ID must be a FrameLayout
   * container.
   */
  @NonNull
  public final FrameLayout mTvDramaContent;

  @NonNull
  public final TextView mTvDramaTitle;

  private FragmentGuideBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mTvDramaContent, @NonNull TextView mTvDramaTitle) {
    this.rootView = rootView;
    this.mTvDramaContent = mTvDramaContent;
    this.mTvDramaTitle = mTvDramaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBookBinding bind(@NonNull View rootView) {
    int id;
    // mTvDramaContent is looked up first, so if neither child exists the error names
    // R.id.mTvDramaContent.
    missingId: {
      id = R.id.mTvDramaContent;
      FrameLayout mTvDramaContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvDramaContent == null) {
        break missingId;
      }

      id = R.id.mTvDramaTitle;
      TextView mTvDramaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvDramaTitle == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new FragmentGuideBookBinding((ConstraintLayout) rootView, mTvDramaContent,
          mTvDramaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
