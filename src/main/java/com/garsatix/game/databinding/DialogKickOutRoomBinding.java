/*
 * Holds direct references to the views of the dialog_kick_out_room layout, so callers need no
 * repeated id lookups. Either inflate overload creates the view tree and hands its root to bind.
 * bind can also be called on a tree inflated elsewhere; it finds the five required children by id
 * and builds the instance. All fields are final and set once in the private constructor, so a
 * binding always describes one fixed tree whose root is a LinearLayout.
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

public final class DialogKickOutRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLLOne;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvOneHint;

  @NonNull
  public final TextView mTvOneTitle;

  @NonNull
  public final View mViewSplit;

  private DialogKickOutRoomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLLOne,
      @NonNull TextView mTvCancel, @NonNull TextView mTvOneHint, @NonNull TextView mTvOneTitle,
      @NonNull View mViewSplit) {
    this.rootView = rootView;
    this.mLLOne = mLLOne;
    this.mTvCancel = mTvCancel;
    this.mTvOneHint = mTvOneHint;
    this.mTvOneTitle = mTvOneTitle;
    this.mViewSplit = mViewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKickOutRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so the root gets layout params from parent
   * without being added, then adds it by hand when asked. Passing true with a null parent fails at
   * addView. The returned binding's getRoot() is the inflated root, not the parent.
   */
  @NonNull
  public static DialogKickOutRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_kick_out_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKickOutRoomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.mLLOne;
      LinearLayout mLLOne = ViewBindings.findChildViewById(rootView, id);
      if (mLLOne == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvOneHint;
      TextView mTvOneHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvOneHint == null) {
        break missingId;
      }

      id = R.id.mTvOneTitle;
      TextView mTvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvOneTitle == null) {
        break missingId;
      }

      id = R.id.mViewSplit;
      View mViewSplit = ViewBindings.findChildViewById(rootView, id);
      if (mViewSplit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // passed root is not a LinearLayout.
      return new DialogKickOutRoomBinding((LinearLayout) rootView, mLLOne, mTvCancel, mTvOneHint,
          mTvOneTitle, mViewSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
