/*
 * Binds the view_clue_select layout. bind looks up its two children under the root and hands them,
 * with the root LinearLayout, to the private constructor. Each inflate overload routes through
 * bind after inflating.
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

public final class ViewClueSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLLRole;

  @NonNull
  public final TextView mTvSexTitle;

  private ViewClueSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLLRole,
      @NonNull TextView mTvSexTitle) {
    this.rootView = rootView;
    this.mLLRole = mLLRole;
    this.mTvSexTitle = mTvSexTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClueSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClueSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root with addView only when asked, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_clue_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClueSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If mLLRole exists but mTvSexTitle does not, the error
    // reports the resource name of mTvSexTitle.
    missingId: {
      id = R.id.mLLRole;
      LinearLayout mLLRole = ViewBindings.findChildViewById(rootView, id);
      if (mLLRole == null) {
        break missingId;
      }

      id = R.id.mTvSexTitle;
      TextView mTvSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvSexTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ViewClueSelectBinding((LinearLayout) rootView, mLLRole, mTvSexTitle);
    }
    // Reached only by breaking out of the labeled block, so id is always the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
