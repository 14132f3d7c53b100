/*
 * Binds the pop_dmauthrequesttips layout: three TextViews and a plain View under a
 * ConstraintLayout root. inflate produces the tree and passes its root to bind. bind looks up
 * tv_back, tv_detail, tv_tips and view_line in that order and returns an instance only if all four
 * are present.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;

@SuppressWarnings("all")
public final class PopDmauthrequesttipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTips;

  /**
   * Declared as View, so a view of any type with the ID view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private PopDmauthrequesttipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBack, @NonNull TextView tvDetail, @NonNull TextView tvTips,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvDetail = tvDetail;
    this.tvTips = tvTips;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDmauthrequesttipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDmauthrequesttipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root still gets LayoutParams built from it, even though it is not
    // attached during inflation.
    View root = inflater.inflate(R.layout.pop_dmauthrequesttips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDmauthrequesttipsBinding bind(@NonNull View rootView) {
    // Example: a layout lacking only view_line passes the first three checks, breaks with id set
    // to R.id.view_line and throws naming it.
    int id;
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new PopDmauthrequesttipsBinding((ConstraintLayout) rootView, tvBack, tvDetail, tvTips,
          viewLine);
    }
    // The failure surfaces as a NullPointerException, so a catch for other exception types will
    // not intercept a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
