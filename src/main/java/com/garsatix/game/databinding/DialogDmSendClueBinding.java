/*
 * Holds typed references to the views of the dialog_dm_send_clue layout, a FrameLayout root with
 * nine required children: a ConstraintLayout, a plain View, three RecyclerViews and four
 * TextViews. Inflation through either overload ends in bind, which checks each child in
 * declaration order and throws naming the first one absent. The three RecyclerViews are only
 * exposed here; adapters and layout managers are set elsewhere.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogDmSendClueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout mCLSendSelect;

  @NonNull
  public final View mLine;

  @NonNull
  public final RecyclerView mRvClue;

  @NonNull
  public final RecyclerView mRvRole;

  @NonNull
  public final RecyclerView mRvStep;

  @NonNull
  public final TextView mTvCancelSelected;

  @NonNull
  public final TextView mTvClueCount;

  @NonNull
  public final TextView mTvClueRecovery;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so bind is the only source of instances, and each of the nine views it passes has
   * been found non-null.
   */
  private DialogDmSendClueBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout mCLSendSelect, @NonNull View mLine, @NonNull RecyclerView mRvClue,
      @NonNull RecyclerView mRvRole, @NonNull RecyclerView mRvStep,
      @NonNull TextView mTvCancelSelected, @NonNull TextView mTvClueCount,
      @NonNull TextView mTvClueRecovery, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mCLSendSelect = mCLSendSelect;
    this.mLine = mLine;
    this.mRvClue = mRvClue;
    this.mRvRole = mRvRole;
    this.mRvStep = mRvStep;
    this.mTvCancelSelected = mTvCancelSelected;
    this.mTvClueCount = mTvClueCount;
    this.mTvClueRecovery = mTvClueRecovery;
    this.mTvTitle = mTvTitle;
  }

  /**
   * Returns the FrameLayout type rather than ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDmSendClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDmSendClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; false keeps the returned view
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_dm_send_clue, parent, false);
    // Attachment is manual and happens before bind, so a failed bind still leaves the root inside
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDmSendClueBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    // Each failed lookup jumps straight to the error with id still set. For example, if mRvRole is
    // missing, the later checks for mRvStep through mTvTitle never run.
    missingId: {
      id = R.id.mCLSendSelect;
      ConstraintLayout mCLSendSelect = ViewBindings.findChildViewById(rootView, id);
      if (mCLSendSelect == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mRvClue;
      RecyclerView mRvClue = ViewBindings.findChildViewById(rootView, id);
      if (mRvClue == null) {
        break missingId;
      }

      id = R.id.mRvRole;
      RecyclerView mRvRole = ViewBindings.findChildViewById(rootView, id);
      if (mRvRole == null) {
        break missingId;
      }

      id = R.id.mRvStep;
      RecyclerView mRvStep = ViewBindings.findChildViewById(rootView, id);
      if (mRvStep == null) {
        break missingId;
      }

      id = R.id.mTvCancelSelected;
      TextView mTvCancelSelected = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancelSelected == null) {
        break missingId;
      }

      id = R.id.mTvClueCount;
      TextView mTvClueCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueCount == null) {
        break missingId;
      }

      id = R.id.mTvClueRecovery;
      TextView mTvClueRecovery = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueRecovery == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // rootView is cast only after all nine children are found, so a root that is not a
      // FrameLayout throws ClassCastException here.
      return new DialogDmSendClueBinding((FrameLayout) rootView, mCLSendSelect, mLine, mRvClue,
          mRvRole, mRvStep, mTvCancelSelected, mTvClueCount, mTvClueRecovery, mTvTitle);
    }
    // The name is the full resource name, such as package:id/mTvClueCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
