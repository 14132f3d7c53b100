/*
 * Binds the view_game_state layout: a LinearLayout root holding a BatteryStateView and an
 * ImageView. The inflate overloads create the tree without attaching it through the inflater and
 * add it to a parent only when asked. bind then finds the two children by id and throws if either
 * is absent.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.R;
import com.garsatix.lib_common.widget.view.BatteryStateView;

public final class ViewGameStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BatteryStateView mBatteryState;

  @NonNull
  public final ImageView mIvNetwork;

  private ViewGameStateBinding(@NonNull LinearLayout rootView,
      @NonNull BatteryStateView mBatteryState, @NonNull ImageView mIvNetwork) {
    this.rootView = rootView;
    this.mBatteryState = mBatteryState;
    this.mIvNetwork = mIvNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own LinearLayout, which bind needs
    // for its cast; attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.view_game_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameStateBinding bind(@NonNull View rootView) {
    int id;
    // If mBatteryState is missing, the block exits before mIvNetwork is searched, so only the
    // first missing id is reported.
    missingId: {
      id = R.id.mBatteryState;
      BatteryStateView mBatteryState = ViewBindings.findChildViewById(rootView, id);
      if (mBatteryState == null) {
        break missingId;
      }

      id = R.id.mIvNetwork;
      ImageView mIvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (mIvNetwork == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewGameStateBinding((LinearLayout) rootView, mBatteryState, mIvNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
