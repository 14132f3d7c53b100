/*
 * Gives typed access to the fragment_guide_info layout: a ConstraintLayout root holding two
 * ImageViews, mIvBg and mIvClose, and a TextView, mTvContent. inflate builds the tree and passes
 * it to bind, which finds the three children by ID in that order. It returns a fully populated
 * binding or throws a NullPointerException naming the first missing ID.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

/**
 * Each public field is final and non-null once bind returns, so callers can use them without null
 * checks.
 */
public final class FragmentGuideInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvContent;

  private FragmentGuideInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvBg,
      @NonNull ImageView mIvClose, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mIvClose = mIvClose;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the flag is applied through addView so that bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_guide_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideInfoBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is mIvBg, mIvClose, mTvContent; with mIvClose and mTvContent both absent, id
    // holds R.id.mIvClose at the break.
    missingId: {
      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children were found.
      return new FragmentGuideInfoBinding((ConstraintLayout) rootView, mIvBg, mIvClose, mTvContent);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
