/*
 * Binds the fragment_toolsl layout, whose ConstraintLayout root holds eight required child views:
 * one RelativeLayout, three ImageViews, two LinearLayouts and two TextViews. Both inflate
 * overloads build the tree from the layout resource and end in bind. bind resolves each view once
 * and keeps the references in final public fields, so callers need no repeated id searches. bind
 * throws rather than return a partial binding, so after construction no field holds null.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class FragmentToolslBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a RelativeLayout child found by its id, not the root; the root is reached only through
   * getRoot().
   */
  @NonNull
  public final RelativeLayout mConstraint;

  @NonNull
  public final ImageView mIvChat;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvMic;

  @NonNull
  public final LinearLayout mLLChat;

  @NonNull
  public final LinearLayout mLLSelfChat;

  @NonNull
  public final TextView mTvMicState;

  @NonNull
  public final TextView mTvSelfChat;

  private FragmentToolslBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout mConstraint, @NonNull ImageView mIvChat, @NonNull ImageView mIvClose,
      @NonNull ImageView mIvMic, @NonNull LinearLayout mLLChat,
      @NonNull LinearLayout mLLSelfChat, @NonNull TextView mTvMicState,
      @NonNull TextView mTvSelfChat) {
    this.rootView = rootView;
    this.mConstraint = mConstraint;
    this.mIvChat = mIvChat;
    this.mIvClose = mIvClose;
    this.mIvMic = mIvMic;
    this.mLLChat = mLLChat;
    this.mLLSelfChat = mLLSelfChat;
    this.mTvMicState = mTvMicState;
    this.mTvSelfChat = mTvSelfChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolslBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root. The
    // tree stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_toolsl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolslBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block lets every failed lookup jump to the single throw after it. Reaching the
    // return means all eight views were found.
    missingId: {
      id = R.id.mConstraint;
      RelativeLayout mConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mConstraint == null) {
        break missingId;
      }

      id = R.id.mIvChat;
      ImageView mIvChat = ViewBindings.findChildViewById(rootView, id);
      if (mIvChat == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvMic;
      ImageView mIvMic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMic == null) {
        break missingId;
      }

      id = R.id.mLLChat;
      LinearLayout mLLChat = ViewBindings.findChildViewById(rootView, id);
      if (mLLChat == null) {
        break missingId;
      }

      id = R.id.mLLSelfChat;
      LinearLayout mLLSelfChat = ViewBindings.findChildViewById(rootView, id);
      if (mLLSelfChat == null) {
        break missingId;
      }

      id = R.id.mTvMicState;
      TextView mTvMicState = ViewBindings.findChildViewById(rootView, id);
      if (mTvMicState == null) {
        break missingId;
      }

      id = R.id.mTvSelfChat;
      TextView mTvSelfChat = ViewBindings.findChildViewById(rootView, id);
      if (mTvSelfChat == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. A different root type throws
      // ClassCastException even when every child view was found.
      return new FragmentToolslBinding((ConstraintLayout) rootView, mConstraint, mIvChat, mIvClose,
          mIvMic, mLLChat, mLLSelfChat, mTvMicState, mTvSelfChat);
    }
    // If mLLSelfChat is the first absent view, id still holds R.id.mLLSelfChat and the message
    // ends with com.garsatix.game:id/mLLSelfChat. mTvMicState and mTvSelfChat are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
