/*
 * Wraps the activity_beibenmedia layout, which has a RelativeLayout root with a LinearLayout, two
 * RecyclerViews, a ScrollView, a CommonTitleView and two TextViews. bind resolves each child by id
 * in turn and builds the binding only when all seven exist. Otherwise it throws, naming the absent
 * child.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;

public final class ActivityBeibenmediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvAudiohint;

  @NonNull
  public final TextView tvVideohint;

  /**
   * Stores the references bind found and performs no checks itself, which is why it stays private.
   */
  private ActivityBeibenmediaBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rvAudio, @NonNull RecyclerView rvVideo, @NonNull ScrollView scrollview,
      @NonNull CommonTitleView titleBar, @NonNull TextView tvAudiohint,
      @NonNull TextView tvVideohint) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rvAudio = rvAudio;
    this.rvVideo = rvVideo;
    this.scrollview = scrollview;
    this.titleBar = titleBar;
    this.tvAudiohint = tvAudiohint;
    this.tvVideohint = tvVideohint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeibenmediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeibenmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_beibenmedia, parent, false);
    // addView is called on parent here, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeibenmediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before the lookup, so breaking out carries the failed id to the code
    // after the block without any extra variable.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_audio;
      RecyclerView rvAudio = ViewBindings.findChildViewById(rootView, id);
      if (rvAudio == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      // The ScrollView is required like the others; bind does not accept any child as optional.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_audiohint;
      TextView tvAudiohint = ViewBindings.findChildViewById(rootView, id);
      if (tvAudiohint == null) {
        break missingId;
      }

      id = R.id.tv_videohint;
      TextView tvVideohint = ViewBindings.findChildViewById(rootView, id);
      if (tvVideohint == null) {
        break missingId;
      }

      // Every local here is non-null because each null check above broke out. For example, with
      // all but tv_videohint present, this line is never reached.
      return new ActivityBeibenmediaBinding((RelativeLayout) rootView, llEmpty, rvAudio, rvVideo,
          scrollview, titleBar, tvAudiohint, tvVideohint);
    }
    // Runs only after a break; the message becomes the fixed prefix followed by the resource name
    // of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
