/*
 * Binds layout_bubble_dialog into typed fields: a LinearLayout root holding an ImageView
 * mIvLoading and a TextView mTvTitle. Both inflate overloads create the view unattached and hand
 * it to bind. bind checks the IDs one after another and builds the binding only when all of them
 * are present.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.R;

public final class LayoutBubbleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, not to a child, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final ImageView mIvLoading;

  @NonNull
  public final TextView mTvTitle;

  private LayoutBubbleDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loading,
      @NonNull ImageView mIvLoading, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.loading = loading;
    this.mIvLoading = mIvLoading;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubbleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBubbleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. The addView call below does the
    // attaching and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_bubble_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubbleDialogBinding bind(@NonNull View rootView) {
    LinearLayout loading = (LinearLayout) rootView;

    // id holds the ID under test, so after a break the message names the first missing view.
    // mIvLoading is checked before mTvTitle.
    int id;
    missingId: {
      id = R.id.mIvLoading;
      ImageView mIvLoading = ViewBindings.findChildViewById(rootView, id);
      if (mIvLoading == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new LayoutBubbleDialogBinding((LinearLayout) rootView, loading, mIvLoading, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
