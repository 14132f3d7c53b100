/*
 * Binds a ConstraintLayout layout holding two images, a name text and a plain view, all required.
 * inflate builds the tree and passes its root to bind, which resolves the four children in order.
 * bind returns a binding or throws naming the first id it could not find.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ViewTableLayoutAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final ImageView mIvSelected;

  @NonNull
  public final TextView mTvPersonName;

  /**
   * Typed as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View mView;

  private ViewTableLayoutAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvHead, @NonNull ImageView mIvSelected, @NonNull TextView mTvPersonName,
      @NonNull View mView) {
    this.rootView = rootView;
    this.mIvHead = mIvHead;
    this.mIvSelected = mIvSelected;
    this.mTvPersonName = mTvPersonName;
    this.mView = mView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTableLayoutAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTableLayoutAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does it when attachToParent is true, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_table_layout_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTableLayoutAnswerBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // Lookups run head, selected, name, then mView. If several views are absent, the earliest in
      // that order is the one reported.
      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvSelected;
      ImageView mIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelected == null) {
        break missingId;
      }

      id = R.id.mTvPersonName;
      TextView mTvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (mTvPersonName == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all four lookups succeed, so a root of another class
      // throws ClassCastException here.
      return new ViewTableLayoutAnswerBinding((ConstraintLayout) rootView, mIvHead, mIvSelected,
          mTvPersonName, mView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package-qualified resource name of the id that failed, from
    // getResourceName above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
