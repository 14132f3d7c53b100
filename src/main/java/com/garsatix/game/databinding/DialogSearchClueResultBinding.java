/*
 * Wraps the dialog_search_clue_result layout, whose ConstraintLayout root holds a RecyclerView and
 * five TextViews, each exposed as a final field. Either inflate overload builds the tree and hands
 * its root to bind, and bind can also be called on a root inflated elsewhere. Lookups run in a
 * fixed order, and construction happens only after all six succeed, so a returned instance never
 * holds a null view.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogSearchClueResultBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvSearchClueResult;

  @NonNull
  public final TextView mTvSearchClueResultHidden;

  @NonNull
  public final TextView mTvSearchClueResultHint;

  @NonNull
  public final TextView mTvSearchClueResultOpen;

  @NonNull
  public final TextView mTvSearchClueResultThisRound;

  @NonNull
  public final TextView mTvSearchClueResultTitle;

  /**
   * Private so that the only way in is bind, which checks every argument for null first.
   */
  private DialogSearchClueResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvSearchClueResult, @NonNull TextView mTvSearchClueResultHidden,
      @NonNull TextView mTvSearchClueResultHint, @NonNull TextView mTvSearchClueResultOpen,
      @NonNull TextView mTvSearchClueResultThisRound, @NonNull TextView mTvSearchClueResultTitle) {
    this.rootView = rootView;
    this.mRvSearchClueResult = mRvSearchClueResult;
    this.mTvSearchClueResultHidden = mTvSearchClueResultHidden;
    this.mTvSearchClueResultHint = mTvSearchClueResultHint;
    this.mTvSearchClueResultOpen = mTvSearchClueResultOpen;
    this.mTvSearchClueResultThisRound = mTvSearchClueResultThisRound;
    this.mTvSearchClueResultTitle = mTvSearchClueResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchClueResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchClueResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up layout params without being
    // added; addView then attaches it only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_search_clue_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchClueResultBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be reported.
    int id;
    // Any null lookup jumps past the return to the error code after this block.
    missingId: {
      id = R.id.mRvSearchClueResult;
      RecyclerView mRvSearchClueResult = ViewBindings.findChildViewById(rootView, id);
      if (mRvSearchClueResult == null) {
        break missingId;
      }

      id = R.id.mTvSearchClueResultHidden;
      TextView mTvSearchClueResultHidden = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearchClueResultHidden == null) {
        break missingId;
      }

      id = R.id.mTvSearchClueResultHint;
      TextView mTvSearchClueResultHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearchClueResultHint == null) {
        break missingId;
      }

      id = R.id.mTvSearchClueResultOpen;
      TextView mTvSearchClueResultOpen = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearchClueResultOpen == null) {
        break missingId;
      }

      id = R.id.mTvSearchClueResultThisRound;
      TextView mTvSearchClueResultThisRound = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearchClueResultThisRound == null) {
        break missingId;
      }

      id = R.id.mTvSearchClueResultTitle;
      TextView mTvSearchClueResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearchClueResultTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogSearchClueResultBinding((ConstraintLayout) rootView, mRvSearchClueResult,
          mTvSearchClueResultHidden, mTvSearchClueResultHint, mTvSearchClueResultOpen,
          mTvSearchClueResultThisRound, mTvSearchClueResultTitle);
    }
    // Example: if only mTvSearchClueResultTitle is missing, the five earlier lookups pass, id ends
    // at that ID, and the message ends with package:id/mTvSearchClueResultTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
