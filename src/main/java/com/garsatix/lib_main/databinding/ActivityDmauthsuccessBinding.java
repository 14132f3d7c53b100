/*
 * Binds the activity_dmauthsuccess layout, rooted at a RelativeLayout, to one ImageView and five
 * TextViews found by id. inflate builds the tree and hands it to bind. bind checks each lookup in
 * order, throws on the first missing view with its resource name, and otherwise passes every view
 * to the private constructor.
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

public final class ActivityDmauthsuccessBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and never looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dmAuthsuccess;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDmdetail;

  @NonNull
  public final TextView tvRequest;

  private ActivityDmauthsuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dmAuthsuccess, @NonNull TextView tvBack, @NonNull TextView tvCode,
      @NonNull TextView tvCreate, @NonNull TextView tvDmdetail, @NonNull TextView tvRequest) {
    this.rootView = rootView;
    this.dmAuthsuccess = dmAuthsuccess;
    this.tvBack = tvBack;
    this.tvCode = tvCode;
    this.tvCreate = tvCreate;
    this.tvDmdetail = tvDmdetail;
    this.tvRequest = tvRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDmauthsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDmauthsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below, under the caller's
    // flag.
    View root = inflater.inflate(R.layout.activity_dmauthsuccess, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDmauthsuccessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block means a lookup failed; the only normal exit is the return at its
    // end.
    missingId: {
      id = R.id.dm_authsuccess;
      ImageView dmAuthsuccess = ViewBindings.findChildViewById(rootView, id);
      if (dmAuthsuccess == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_dmdetail;
      TextView tvDmdetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDmdetail == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException follows
      // after every lookup has passed.
      return new ActivityDmauthsuccessBinding((RelativeLayout) rootView, dmAuthsuccess, tvBack,
          tvCode, tvCreate, tvDmdetail, tvRequest);
    }
    // For example, if tv_create is absent, the lookups for dm_authsuccess, tv_back and tv_code
    // pass, id is R.id.tv_create, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
