/*
 * Binds the view_hint_select_rule layout, holding its RelativeLayout root and four children: two
 * ImageViews and two TextViews. inflate delegates to bind, which finds all four under the root. A
 * binding only exists when every one of them was found, so none of its fields is null.
 */
package com.garsatix.game.databinding;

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

import com.garsatix.game.R;

public final class ViewHintSelectRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final ImageView mIvTheater;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvReadRule;

  /**
   * Private so each instance comes from bind with every argument already checked for null.
   */
  private ViewHintSelectRuleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvBg,
      @NonNull ImageView mIvTheater, @NonNull TextView mTvHint, @NonNull TextView mTvReadRule) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mIvTheater = mIvTheater;
    this.mTvHint = mTvHint;
    this.mTvReadRule = mTvReadRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHintSelectRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHintSelectRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true, the root is added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_hint_select_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHintSelectRuleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. If mIvBg and mIvTheater exist but mTvHint does not,
    // the block breaks with id equal to the id of mTvHint, and mTvReadRule is never looked up.
    missingId: {
      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mIvTheater;
      ImageView mIvTheater = ViewBindings.findChildViewById(rootView, id);
      if (mIvTheater == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvReadRule;
      TextView mTvReadRule = ViewBindings.findChildViewById(rootView, id);
      if (mTvReadRule == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException unless the
      // root is a RelativeLayout.
      return new ViewHintSelectRuleBinding((RelativeLayout) rootView, mIvBg, mIvTheater, mTvHint,
          mTvReadRule);
    }
    // Converts the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
