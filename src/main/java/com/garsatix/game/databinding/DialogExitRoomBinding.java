/*
 * Binds the dialog_exit_room layout, whose root is a LinearLayout, to typed fields for its three
 * LinearLayout rows, three text views and a plain View. inflate creates the tree from the layout
 * and passes it to bind. bind looks up each of the seven children by ID in a fixed order. It
 * either builds the binding from all of them or throws, naming the first one it could not find.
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

public final class DialogExitRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLLFour;

  @NonNull
  public final LinearLayout mLLOne;

  @NonNull
  public final LinearLayout mLLThree;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvOneHint;

  @NonNull
  public final TextView mTvOneTitle;

  @NonNull
  public final View mViewSplit;

  private DialogExitRoomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLLFour,
      @NonNull LinearLayout mLLOne, @NonNull LinearLayout mLLThree, @NonNull TextView mTvCancel,
      @NonNull TextView mTvOneHint, @NonNull TextView mTvOneTitle, @NonNull View mViewSplit) {
    this.rootView = rootView;
    this.mLLFour = mLLFour;
    this.mLLOne = mLLOne;
    this.mLLThree = mLLThree;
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
  public static DialogExitRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit_room, parent, false);
    // Requires a non-null parent when attachToParent is true, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Each assignment to id comes before its lookup, so the break leaves id on the failed view for
    // the error message after the block.
    missingId: {
      id = R.id.mLLFour;
      LinearLayout mLLFour = ViewBindings.findChildViewById(rootView, id);
      if (mLLFour == null) {
        break missingId;
      }

      id = R.id.mLLOne;
      LinearLayout mLLOne = ViewBindings.findChildViewById(rootView, id);
      if (mLLOne == null) {
        break missingId;
      }

      id = R.id.mLLThree;
      LinearLayout mLLThree = ViewBindings.findChildViewById(rootView, id);
      if (mLLThree == null) {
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

      return new DialogExitRoomBinding((LinearLayout) rootView, mLLFour, mLLOne, mLLThree, mTvCancel,
          mTvOneHint, mTvOneTitle, mViewSplit);
    }
    // Converts the numeric ID into its resource name so the exception message identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
