/*
 * Binds the pop_share layout, a RelativeLayout root with two LinearLayouts (ll_qq, ll_wx), a
 * cancel TextView and a line View. inflate builds the tree detached, attaches it only on request,
 * and bind resolves the four children by id before building the binding.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.R;

public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewLine;

  private PopShareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llWx, @NonNull TextView tvCancel, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llQq = llQq;
    this.llWx = llWx;
    this.tvCancel = tvCancel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; any attachment happens through addView, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    int id;
    // Children are fetched in the order ll_qq, ll_wx, tv_cancel, view_line; if ll_wx is absent,
    // the block exits with id equal to R.id.ll_wx, and tv_cancel and view_line are never searched.
    missingId: {
      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires the argument to
      // bind to be a RelativeLayout.
      return new PopShareBinding((RelativeLayout) rootView, llQq, llWx, tvCancel, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
