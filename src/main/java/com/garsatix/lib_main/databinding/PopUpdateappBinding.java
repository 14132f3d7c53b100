/*
 * Wraps a layout rooted in a LinearLayout and exposes typed references to a top image, a
 * ProgressView, a RelativeLayout, a ScrollView and seven text views. Both inflate overloads
 * converge on bind, which also accepts an already inflated root. bind checks the eleven children
 * by id in declaration order and builds the holder only when every one is present. Otherwise it
 * throws, naming the first absent id, so callers never see a partly bound holder.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;
import com.skydoves.progressview.ProgressView;

public final class PopUpdateappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  /**
   * Typed as the library ProgressView, so the layout must declare that class or a subclass under
   * the progressView id.
   */
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTips;

  @NonNull
  public final TextView tvDownerror;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; takes the root plus the eleven children in the same order that bind finds them.
   */
  private PopUpdateappBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull ProgressView progressView, @NonNull RelativeLayout rlProgress,
      @NonNull ScrollView scrollview, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvContentTips, @NonNull TextView tvDownerror, @NonNull TextView tvProgress,
      @NonNull TextView tvSubmit, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.progressView = progressView;
    this.rlProgress = rlProgress;
    this.scrollview = scrollview;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvContentTips = tvContentTips;
    this.tvDownerror = tvDownerror;
    this.tvProgress = tvProgress;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout stored at construction, which is the view to place on screen.
    return rootView;
  }

  @NonNull
  public static PopUpdateappBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root joins it through addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_updateapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateappBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // A view under this id whose class is not ProgressView would fail with ClassCastException on
      // this assignment instead of reaching the missing-id report.
      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_tips;
      TextView tvContentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTips == null) {
        break missingId;
      }

      id = R.id.tv_downerror;
      TextView tvDownerror = ViewBindings.findChildViewById(rootView, id);
      if (tvDownerror == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new PopUpdateappBinding((LinearLayout) rootView, ivTop, progressView, rlProgress,
          scrollview, tvCancel, tvContent, tvContentTips, tvDownerror, tvProgress, tvSubmit, tvTips
          );
    }
    // For example, if iv_top is present but progressView is not, id still holds R.id.progressView
    // here, and the message ends in ":id/progressView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
