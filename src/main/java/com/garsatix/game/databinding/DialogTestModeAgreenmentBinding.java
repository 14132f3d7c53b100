/*
 * Gives typed access to the dialog_test_mode_agreenment layout: a begin TextView and a content
 * TextView. inflate inflates the layout and hands its root to bind. bind requires both views
 * before it wraps the ConstraintLayout root. Only bind can construct an instance.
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

public final class DialogTestModeAgreenmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mBtnBegin;

  @NonNull
  public final TextView mTvContent;

  private DialogTestModeAgreenmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mBtnBegin, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mBtnBegin = mBtnBegin;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestModeAgreenmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestModeAgreenmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.dialog_test_mode_agreenment, parent, false);
    // Manual attach; requires parent to be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestModeAgreenmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is mBtnBegin then mTvContent, and id holds whichever one was not found when
    // the break happens.
    missingId: {
      id = R.id.mBtnBegin;
      TextView mBtnBegin = ViewBindings.findChildViewById(rootView, id);
      if (mBtnBegin == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new DialogTestModeAgreenmentBinding((ConstraintLayout) rootView, mBtnBegin,
          mTvContent);
    }
    // Reports the missing view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
