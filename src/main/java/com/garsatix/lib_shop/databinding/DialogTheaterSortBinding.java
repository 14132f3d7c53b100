/*
 * Binds the dialog_theater_sort layout to its two TextViews, mTvCount and mTvTime, under a
 * LinearLayout root. The inflate overloads inflate that layout and then pass it to bind. bind
 * looks up mTvCount first and then mTvTime. It either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_shop.R;

public final class DialogTheaterSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCount;

  @NonNull
  public final TextView mTvTime;

  private DialogTheaterSortBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvCount,
      @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mTvCount = mTvCount;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTheaterSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is never attached and its layout_* attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTheaterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.dialog_theater_sort, parent, false);
    // This branch needs a non-null parent, because with a null one addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTheaterSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so when mTvCount is missing the error reports mTvCount
    // even if mTvTime is also missing.
    missingId: {
      id = R.id.mTvCount;
      TextView mTvCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvCount == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the view passed in is not a
      // LinearLayout.
      return new DialogTheaterSortBinding((LinearLayout) rootView, mTvCount, mTvTime);
    }
    // The int id is turned into its resource name, so the NullPointerException message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
