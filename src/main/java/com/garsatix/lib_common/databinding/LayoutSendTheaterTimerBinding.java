/*
 * Holds typed references to the seven TextViews of layout_send_theater_timer. Unlike detached
 * inflation, inflate adds the layout's views straight into a required parent and then binds that
 * parent, so the parent becomes the root. bind resolves each view by id and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.R;

import java.util.Objects;

public final class LayoutSendTheaterTimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView mTvSendTheaterMinute;

  @NonNull
  public final TextView mTvSendTheaterHour;

  @NonNull
  public final TextView mTvColonTwo;

  @NonNull
  public final TextView mTvSendTheaterSecond;

  @NonNull
  public final TextView mTvColonOne;

  @NonNull
  public final TextView mTvSendTheaterDay;

  @NonNull
  public final TextView mTvDay;

  private LayoutSendTheaterTimerBinding(@NonNull View rootView,
      @NonNull TextView mTvSendTheaterMinute, @NonNull TextView mTvSendTheaterHour,
      @NonNull TextView mTvColonTwo, @NonNull TextView mTvSendTheaterSecond,
      @NonNull TextView mTvColonOne, @NonNull TextView mTvSendTheaterDay,
      @NonNull TextView mTvDay) {
    this.rootView = rootView;
    this.mTvSendTheaterMinute = mTvSendTheaterMinute;
    this.mTvSendTheaterHour = mTvSendTheaterHour;
    this.mTvColonTwo = mTvColonTwo;
    this.mTvSendTheaterSecond = mTvSendTheaterSecond;
    this.mTvColonOne = mTvColonOne;
    this.mTvSendTheaterDay = mTvSendTheaterDay;
    this.mTvDay = mTvDay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendTheaterTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because bind needs the parent as its search root; a null parent
    // fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, and bind is then called on
    // parent rather than on anything the inflater returns.
    inflater.inflate(R.layout.layout_send_theater_timer, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSendTheaterTimerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so on a break id still holds the missing
    // one. For example, if mTvDay is absent, the block exits, mTvSendTheaterDay and the later ids
    // are never searched, and the message names mTvDay.
    missingId: {
      id = R.id.mTvColonOne;
      TextView mTvColonOne = ViewBindings.findChildViewById(rootView, id);
      if (mTvColonOne == null) {
        break missingId;
      }

      id = R.id.mTvColonTwo;
      TextView mTvColonTwo = ViewBindings.findChildViewById(rootView, id);
      if (mTvColonTwo == null) {
        break missingId;
      }

      id = R.id.mTvDay;
      TextView mTvDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvDay == null) {
        break missingId;
      }

      id = R.id.mTvSendTheaterDay;
      TextView mTvSendTheaterDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendTheaterDay == null) {
        break missingId;
      }

      id = R.id.mTvSendTheaterHour;
      TextView mTvSendTheaterHour = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendTheaterHour == null) {
        break missingId;
      }

      id = R.id.mTvSendTheaterMinute;
      TextView mTvSendTheaterMinute = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendTheaterMinute == null) {
        break missingId;
      }

      id = R.id.mTvSendTheaterSecond;
      TextView mTvSendTheaterSecond = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendTheaterSecond == null) {
        break missingId;
      }

      return new LayoutSendTheaterTimerBinding(rootView, mTvSendTheaterMinute, mTvSendTheaterHour,
          mTvColonTwo, mTvSendTheaterSecond, mTvColonOne, mTvSendTheaterDay, mTvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
