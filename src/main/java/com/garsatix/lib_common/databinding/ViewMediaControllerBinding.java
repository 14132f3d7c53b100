/*
 * Binds the view_media_controller layout: a RelativeLayout root containing an ImageView
 * (iv_pause), a SeekBar (media_progress) and two TextViews (tv_time, tv_time_current). Callers
 * inflate through either overload or bind an existing tree. Every path ends in bind, which
 * resolves all four children by id and either returns the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.R;

public final class ViewMediaControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final SeekBar mediaProgress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeCurrent;

  private ViewMediaControllerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPause,
      @NonNull SeekBar mediaProgress, @NonNull TextView tvTime, @NonNull TextView tvTimeCurrent) {
    this.rootView = rootView;
    this.ivPause = ivPause;
    this.mediaProgress = mediaProgress;
    this.tvTime = tvTime;
    this.tvTimeCurrent = tvTimeCurrent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes are not applied until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaControllerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_pause, media_progress, tv_time, tv_time_current, and id is reassigned before
    // each one. For example, a missing tv_time leaves id at R.id.tv_time, and tv_time_current is
    // skipped.
    missingId: {
      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.media_progress;
      SeekBar mediaProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediaProgress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_current;
      TextView tvTimeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCurrent == null) {
        break missingId;
      }

      return new ViewMediaControllerBinding((RelativeLayout) rootView, ivPause, mediaProgress,
          tvTime, tvTimeCurrent);
    }
    // The message is built from the resource name rather than the raw int, so it reads in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
