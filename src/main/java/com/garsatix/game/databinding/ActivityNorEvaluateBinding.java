/*
 * Binds the views of the activity_nor_evaluate layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each of the ten required children by ID and builds the binding only when
 * every one is found. The root must be a ConstraintLayout, since bind casts it. The fields are
 * final and set once in the private constructor, so a binding comes only from bind.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.DrawableTextView;
import com.garsatix.lib_common.widget.view.SimpleRatingBar;

public final class ActivityNorEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleRatingBar mDMRatingBar;

  @NonNull
  public final EditText mEtEvaluate;

  @NonNull
  public final ImageView mIVBack;

  @NonNull
  public final SimpleRatingBar mTheaterRatingBar;

  @NonNull
  public final TextView mTvDMEvaluate;

  @NonNull
  public final DrawableTextView mTvHint;

  @NonNull
  public final TextView mTvPublish;

  @NonNull
  public final TextView mTvTextCount;

  @NonNull
  public final TextView mTvTheaterEvaluate;

  @NonNull
  public final TextView mTvTheaterName;

  private ActivityNorEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleRatingBar mDMRatingBar, @NonNull EditText mEtEvaluate,
      @NonNull ImageView mIVBack, @NonNull SimpleRatingBar mTheaterRatingBar,
      @NonNull TextView mTvDMEvaluate, @NonNull DrawableTextView mTvHint,
      @NonNull TextView mTvPublish, @NonNull TextView mTvTextCount,
      @NonNull TextView mTvTheaterEvaluate, @NonNull TextView mTvTheaterName) {
    this.rootView = rootView;
    this.mDMRatingBar = mDMRatingBar;
    this.mEtEvaluate = mEtEvaluate;
    this.mIVBack = mIVBack;
    this.mTheaterRatingBar = mTheaterRatingBar;
    this.mTvDMEvaluate = mTvDMEvaluate;
    this.mTvHint = mTvHint;
    this.mTvPublish = mTvPublish;
    this.mTvTextCount = mTvTextCount;
    this.mTvTheaterEvaluate = mTvTheaterEvaluate;
    this.mTvTheaterName = mTvTheaterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNorEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the inflater has no container from which to make
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNorEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_nor_evaluate, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNorEvaluateBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the error path.
    missingId: {
      id = R.id.mDMRatingBar;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // ID.
      SimpleRatingBar mDMRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (mDMRatingBar == null) {
        break missingId;
      }

      id = R.id.mEtEvaluate;
      EditText mEtEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (mEtEvaluate == null) {
        break missingId;
      }

      id = R.id.mIVBack;
      ImageView mIVBack = ViewBindings.findChildViewById(rootView, id);
      if (mIVBack == null) {
        break missingId;
      }

      id = R.id.mTheaterRatingBar;
      SimpleRatingBar mTheaterRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (mTheaterRatingBar == null) {
        break missingId;
      }

      id = R.id.mTvDMEvaluate;
      TextView mTvDMEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (mTvDMEvaluate == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      DrawableTextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvPublish;
      TextView mTvPublish = ViewBindings.findChildViewById(rootView, id);
      if (mTvPublish == null) {
        break missingId;
      }

      id = R.id.mTvTextCount;
      TextView mTvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvTextCount == null) {
        break missingId;
      }

      id = R.id.mTvTheaterEvaluate;
      TextView mTvTheaterEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (mTvTheaterEvaluate == null) {
        break missingId;
      }

      id = R.id.mTvTheaterName;
      TextView mTvTheaterName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTheaterName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNorEvaluateBinding((ConstraintLayout) rootView, mDMRatingBar, mEtEvaluate,
          mIVBack, mTheaterRatingBar, mTvDMEvaluate, mTvHint, mTvPublish, mTvTextCount,
          mTvTheaterEvaluate, mTvTheaterName);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if mTvPublish
    // is absent, id still holds R.id.mTvPublish, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
