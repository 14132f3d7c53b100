/*
 * Holds typed references to the views of the person status layout, so callers reach each child
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind,
 * which resolves every required child, and getRoot returns that same root. bind checks the eight
 * children in a fixed order and fails on the first one that is absent. The root itself is also
 * exposed as mConstraint, so the root must be a ConstraintLayout.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ViewPersonStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child with this
   * id.
   */
  @NonNull
  public final ConstraintLayout mConstraint;

  @NonNull
  public final ImageView mIvLabel;

  @NonNull
  public final ImageView mIvPersonHand;

  @NonNull
  public final ImageView mIvPersonHead;

  @NonNull
  public final ImageView mIvPersonMic;

  @NonNull
  public final ImageView mIvPersonVoice;

  @NonNull
  public final ProgressBar mProgressDownload;

  @NonNull
  public final TextView mTvPersonName;

  @NonNull
  public final TextView mTvPersonStatus;

  /**
   * Only bind calls this, and only after every argument has been found non-null.
   */
  private ViewPersonStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraint, @NonNull ImageView mIvLabel,
      @NonNull ImageView mIvPersonHand, @NonNull ImageView mIvPersonHead,
      @NonNull ImageView mIvPersonMic, @NonNull ImageView mIvPersonVoice,
      @NonNull ProgressBar mProgressDownload, @NonNull TextView mTvPersonName,
      @NonNull TextView mTvPersonStatus) {
    this.rootView = rootView;
    this.mConstraint = mConstraint;
    this.mIvLabel = mIvLabel;
    this.mIvPersonHand = mIvPersonHand;
    this.mIvPersonHead = mIvPersonHead;
    this.mIvPersonMic = mIvPersonMic;
    this.mIvPersonVoice = mIvPersonVoice;
    this.mProgressDownload = mProgressDownload;
    this.mTvPersonName = mTvPersonName;
    this.mTvPersonStatus = mTvPersonStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent, and the attach step happens separately below. With attachToParent true, parent must
    // not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_person_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonStatusBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view report.
      ConstraintLayout mConstraint = (ConstraintLayout) rootView;

      id = R.id.mIvLabel;
      // id is assigned before each lookup so that, once the block is left, it names the view that
      // was not found. A view with the right id but the wrong class throws ClassCastException at
      // this assignment.
      ImageView mIvLabel = ViewBindings.findChildViewById(rootView, id);
      if (mIvLabel == null) {
        break missingId;
      }

      id = R.id.mIvPersonHand;
      ImageView mIvPersonHand = ViewBindings.findChildViewById(rootView, id);
      if (mIvPersonHand == null) {
        break missingId;
      }

      id = R.id.mIvPersonHead;
      ImageView mIvPersonHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvPersonHead == null) {
        break missingId;
      }

      id = R.id.mIvPersonMic;
      ImageView mIvPersonMic = ViewBindings.findChildViewById(rootView, id);
      if (mIvPersonMic == null) {
        break missingId;
      }

      id = R.id.mIvPersonVoice;
      ImageView mIvPersonVoice = ViewBindings.findChildViewById(rootView, id);
      if (mIvPersonVoice == null) {
        break missingId;
      }

      id = R.id.mProgressDownload;
      ProgressBar mProgressDownload = ViewBindings.findChildViewById(rootView, id);
      if (mProgressDownload == null) {
        break missingId;
      }

      id = R.id.mTvPersonName;
      TextView mTvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (mTvPersonName == null) {
        break missingId;
      }

      id = R.id.mTvPersonStatus;
      TextView mTvPersonStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvPersonStatus == null) {
        break missingId;
      }

      return new ViewPersonStatusBinding((ConstraintLayout) rootView, mConstraint, mIvLabel,
          mIvPersonHand, mIvPersonHead, mIvPersonMic, mIvPersonVoice, mProgressDownload,
          mTvPersonName, mTvPersonStatus);
    }
    // Reached only through a break. For example, with mIvLabel present and mIvPersonHand absent,
    // id still holds R.id.mIvPersonHand, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
