/*
 * Wraps one row layout whose root is a LinearLayout holding a single TextView, mTvPersonName. Both
 * inflate methods end in bind, and callers can also pass an existing row to bind directly. bind
 * looks the TextView up once and keeps the reference, so later updates to the row need no further
 * view searches.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ItemWechatPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvPersonName;

  private ItemWechatPersonBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvPersonName) {
    this.rootView = rootView;
    this.mTvPersonName = mTvPersonName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWechatPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWechatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters and the view stays
    // detached; it is added explicitly below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_wechat_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWechatPersonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mTvPersonName;
      TextView mTvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (mTvPersonName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemWechatPersonBinding((LinearLayout) rootView, mTvPersonName);
    }
    // Turns the numeric id left by the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
