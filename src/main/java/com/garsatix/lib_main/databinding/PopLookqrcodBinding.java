/*
 * Wraps a layout rooted in a RelativeLayout and exposes typed references to its image, its close
 * area and its two text views. Both inflate overloads end in bind, which can also take a root that
 * was inflated elsewhere. bind finds each required child by id in a fixed order. It either builds
 * the holder or throws, so every field is set once and is never null afterwards.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;

public final class PopLookqrcodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind once all four children are found.
   */
  private PopLookqrcodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCode,
      @NonNull RelativeLayout rlClose, @NonNull TextView tv, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.rlClose = rlClose;
    this.tv = tv;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLookqrcodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLookqrcodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent supply the root's layout
    // parameters, while attaching is left to addView below.
    View root = inflater.inflate(R.layout.pop_lookqrcod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLookqrcodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // every id was found.
      return new PopLookqrcodBinding((RelativeLayout) rootView, ivCode, rlClose, tv, tvSave);
    }
    // Turns the id into its full resource name; for example, a missing tv gives "<package>:id/tv"
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
