/*
 * Holds typed references to the views of the dialog_control layout, rooted in a RelativeLayout,
 * with eleven required children: three ImageViews, five LinearLayouts and three TextViews. Both
 * inflate overloads produce a detached or manually attached root and then call bind. bind verifies
 * every child before constructing, so a half-filled binding cannot exist. Callers reach the views
 * through the public final fields and reach the whole tree through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvBegin;

  @NonNull
  public final ImageView mIvChat;

  @NonNull
  public final ImageView mIvMic;

  @NonNull
  public final LinearLayout mLLBegin;

  @NonNull
  public final LinearLayout mLLChat;

  @NonNull
  public final LinearLayout mLLMedia;

  @NonNull
  public final LinearLayout mLLSelfChat;

  @NonNull
  public final LinearLayout mLLSwitchStep;

  @NonNull
  public final TextView mTvBegin;

  @NonNull
  public final TextView mTvMicState;

  @NonNull
  public final TextView mTvSelfChat;

  /**
   * Private; the eleven view arguments arrive from bind in the same order as the field
   * declarations, and each has already passed a null check.
   */
  private DialogControlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvBegin,
      @NonNull ImageView mIvChat, @NonNull ImageView mIvMic, @NonNull LinearLayout mLLBegin,
      @NonNull LinearLayout mLLChat, @NonNull LinearLayout mLLMedia,
      @NonNull LinearLayout mLLSelfChat, @NonNull LinearLayout mLLSwitchStep,
      @NonNull TextView mTvBegin, @NonNull TextView mTvMicState, @NonNull TextView mTvSelfChat) {
    this.rootView = rootView;
    this.mIvBegin = mIvBegin;
    this.mIvChat = mIvChat;
    this.mIvMic = mIvMic;
    this.mLLBegin = mLLBegin;
    this.mLLChat = mLLChat;
    this.mLLMedia = mLLMedia;
    this.mLLSelfChat = mLLSelfChat;
    this.mLLSwitchStep = mLLSwitchStep;
    this.mTvBegin = mTvBegin;
    this.mTvMicState = mTvMicState;
    this.mTvSelfChat = mTvSelfChat;
  }

  /**
   * Returns the RelativeLayout type instead of ViewBinding's plain View, so layout-specific calls
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have no container to generate parameters
    // against, so the caller must supply layout parameters when adding the root elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given; the
    // parent only informs the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_control, parent, false);
    // Adding by hand happens before bind, so a missing child is reported only after the root is
    // already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogControlBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    // The eleven checks stop at the first absent view. If mLLBegin and mTvSelfChat are both
    // missing, the error names only mLLBegin, because it is the fourth lookup and mTvSelfChat is
    // the eleventh.
    missingId: {
      id = R.id.mIvBegin;
      ImageView mIvBegin = ViewBindings.findChildViewById(rootView, id);
      if (mIvBegin == null) {
        break missingId;
      }

      id = R.id.mIvChat;
      ImageView mIvChat = ViewBindings.findChildViewById(rootView, id);
      if (mIvChat == null) {
        break missingId;
      }

      id = R.id.mIvMic;
      ImageView mIvMic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMic == null) {
        break missingId;
      }

      id = R.id.mLLBegin;
      LinearLayout mLLBegin = ViewBindings.findChildViewById(rootView, id);
      if (mLLBegin == null) {
        break missingId;
      }

      id = R.id.mLLChat;
      LinearLayout mLLChat = ViewBindings.findChildViewById(rootView, id);
      if (mLLChat == null) {
        break missingId;
      }

      id = R.id.mLLMedia;
      LinearLayout mLLMedia = ViewBindings.findChildViewById(rootView, id);
      if (mLLMedia == null) {
        break missingId;
      }

      id = R.id.mLLSelfChat;
      LinearLayout mLLSelfChat = ViewBindings.findChildViewById(rootView, id);
      if (mLLSelfChat == null) {
        break missingId;
      }

      id = R.id.mLLSwitchStep;
      LinearLayout mLLSwitchStep = ViewBindings.findChildViewById(rootView, id);
      if (mLLSwitchStep == null) {
        break missingId;
      }

      id = R.id.mTvBegin;
      TextView mTvBegin = ViewBindings.findChildViewById(rootView, id);
      if (mTvBegin == null) {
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

      // rootView is cast only once every lookup has succeeded, so a non-RelativeLayout root throws
      // ClassCastException at this point.
      return new DialogControlBinding((RelativeLayout) rootView, mIvBegin, mIvChat, mIvMic,
          mLLBegin, mLLChat, mLLMedia, mLLSelfChat, mLLSwitchStep, mTvBegin, mTvMicState,
          mTvSelfChat);
    }
    // The name comes from the id that was in effect when the block was left, giving the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
