/*
 * Connects the evaluation screen's layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks up twenty child views by id and passes
 * them to the private constructor with the root. Callers then read widgets straight from the final
 * fields instead of searching the tree again. bind needs the root to be a ConstraintLayout and
 * every listed child to be present. If any child is missing it throws before a binding object is
 * made.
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

/**
 * Instances come only from bind, because the constructor is private, so every public field is set
 * to a view that was actually found.
 */
public final class ActivityDmEvaluateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of five SimpleRatingBar fields. All five are looked up the same way and none of them is
   * optional.
   */
  @NonNull
  public final SimpleRatingBar mBusinessRatingBar;

  /**
   * The only editable input in the binding. Its text is read from this field, not from any of the
   * TextViews.
   */
  @NonNull
  public final EditText mEtEvaluate;

  @NonNull
  public final SimpleRatingBar mFeelRatingBar;

  @NonNull
  public final ImageView mIVBack;

  @NonNull
  public final SimpleRatingBar mMemoryRatingBar;

  @NonNull
  public final SimpleRatingBar mOverallRatingBar;

  @NonNull
  public final SimpleRatingBar mTheaterRatingBar;

  @NonNull
  public final TextView mTvBusiness;

  @NonNull
  public final TextView mTvBusinessEvaluate;

  @NonNull
  public final TextView mTvFeel;

  @NonNull
  public final TextView mTvFeelEvaluate;

  /**
   * Declared as the library's DrawableTextView, so bind asks findChildViewById for that type
   * rather than a plain TextView.
   */
  @NonNull
  public final DrawableTextView mTvHint;

  @NonNull
  public final TextView mTvMemory;

  @NonNull
  public final TextView mTvMemoryEvaluate;

  @NonNull
  public final TextView mTvOverallEvaluate;

  @NonNull
  public final TextView mTvPublish;

  @NonNull
  public final TextView mTvTextCount;

  @NonNull
  public final TextView mTvTheaterContent;

  @NonNull
  public final TextView mTvTheaterEvaluate;

  @NonNull
  public final TextView mTvTheaterName;

  /**
   * Only stores references. Its parameter order must match the argument order of the call in bind,
   * because several parameters share the TextView type and a swap would still compile.
   */
  private ActivityDmEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleRatingBar mBusinessRatingBar, @NonNull EditText mEtEvaluate,
      @NonNull SimpleRatingBar mFeelRatingBar, @NonNull ImageView mIVBack,
      @NonNull SimpleRatingBar mMemoryRatingBar, @NonNull SimpleRatingBar mOverallRatingBar,
      @NonNull SimpleRatingBar mTheaterRatingBar, @NonNull TextView mTvBusiness,
      @NonNull TextView mTvBusinessEvaluate, @NonNull TextView mTvFeel,
      @NonNull TextView mTvFeelEvaluate, @NonNull DrawableTextView mTvHint,
      @NonNull TextView mTvMemory, @NonNull TextView mTvMemoryEvaluate,
      @NonNull TextView mTvOverallEvaluate, @NonNull TextView mTvPublish,
      @NonNull TextView mTvTextCount, @NonNull TextView mTvTheaterContent,
      @NonNull TextView mTvTheaterEvaluate, @NonNull TextView mTvTheaterName) {
    this.rootView = rootView;
    this.mBusinessRatingBar = mBusinessRatingBar;
    this.mEtEvaluate = mEtEvaluate;
    this.mFeelRatingBar = mFeelRatingBar;
    this.mIVBack = mIVBack;
    this.mMemoryRatingBar = mMemoryRatingBar;
    this.mOverallRatingBar = mOverallRatingBar;
    this.mTheaterRatingBar = mTheaterRatingBar;
    this.mTvBusiness = mTvBusiness;
    this.mTvBusinessEvaluate = mTvBusinessEvaluate;
    this.mTvFeel = mTvFeel;
    this.mTvFeelEvaluate = mTvFeelEvaluate;
    this.mTvHint = mTvHint;
    this.mTvMemory = mTvMemory;
    this.mTvMemoryEvaluate = mTvMemoryEvaluate;
    this.mTvOverallEvaluate = mTvOverallEvaluate;
    this.mTvPublish = mTvPublish;
    this.mTvTextCount = mTvTextCount;
    this.mTvTheaterContent = mTvTheaterContent;
    this.mTvTheaterEvaluate = mTvTheaterEvaluate;
    this.mTvTheaterName = mTvTheaterName;
  }

  /**
   * Returns the same view that was passed to bind. For inflated bindings this is the layout's own
   * root, never the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Under LayoutInflater rules, the root's layout_
   * attributes are then not turned into layout params until some container adds it.
   */
  @NonNull
  public static ActivityDmEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDmEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. LayoutInflater returns the parent when
    // it attaches, so this keeps the value handed to bind as the layout's own root.
    View root = inflater.inflate(R.layout.activity_dm_evaluate, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and reports only the first missing id. If two views are
   * absent, the message names the one checked earlier.
   */
  @NonNull
  public static ActivityDmEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block is left either by the return inside it or by a break. Code after the block
    // therefore runs only when a lookup returned null.
    missingId: {
      id = R.id.mBusinessRatingBar;
      SimpleRatingBar mBusinessRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (mBusinessRatingBar == null) {
        break missingId;
      }

      id = R.id.mEtEvaluate;
      EditText mEtEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (mEtEvaluate == null) {
        break missingId;
      }

      id = R.id.mFeelRatingBar;
      SimpleRatingBar mFeelRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (mFeelRatingBar == null) {
        break missingId;
      }

      id = R.id.mIVBack;
      ImageView mIVBack = ViewBindings.findChildViewById(rootView, id);
      if (mIVBack == null) {
        break missingId;
      }

      id = R.id.mMemoryRatingBar;
      SimpleRatingBar mMemoryRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (mMemoryRatingBar == null) {
        break missingId;
      }

      id = R.id.mOverallRatingBar;
      SimpleRatingBar mOverallRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (mOverallRatingBar == null) {
        break missingId;
      }

      id = R.id.mTheaterRatingBar;
      SimpleRatingBar mTheaterRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (mTheaterRatingBar == null) {
        break missingId;
      }

      id = R.id.mTvBusiness;
      TextView mTvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (mTvBusiness == null) {
        break missingId;
      }

      id = R.id.mTvBusinessEvaluate;
      TextView mTvBusinessEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (mTvBusinessEvaluate == null) {
        break missingId;
      }

      id = R.id.mTvFeel;
      TextView mTvFeel = ViewBindings.findChildViewById(rootView, id);
      if (mTvFeel == null) {
        break missingId;
      }

      id = R.id.mTvFeelEvaluate;
      TextView mTvFeelEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (mTvFeelEvaluate == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      DrawableTextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvMemory;
      TextView mTvMemory = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemory == null) {
        break missingId;
      }

      id = R.id.mTvMemoryEvaluate;
      TextView mTvMemoryEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemoryEvaluate == null) {
        break missingId;
      }

      id = R.id.mTvOverallEvaluate;
      TextView mTvOverallEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (mTvOverallEvaluate == null) {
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

      id = R.id.mTvTheaterContent;
      TextView mTvTheaterContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvTheaterContent == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout. A different root type
      // fails here with ClassCastException after all children were found.
      return new ActivityDmEvaluateBinding((ConstraintLayout) rootView, mBusinessRatingBar,
          mEtEvaluate, mFeelRatingBar, mIVBack, mMemoryRatingBar, mOverallRatingBar,
          mTheaterRatingBar, mTvBusiness, mTvBusinessEvaluate, mTvFeel, mTvFeelEvaluate, mTvHint,
          mTvMemory, mTvMemoryEvaluate, mTvOverallEvaluate, mTvPublish, mTvTextCount,
          mTvTheaterContent, mTvTheaterEvaluate, mTvTheaterName);
    }
    // getResourceName turns the numeric id into the package:type/entry form. A missing mTvPublish,
    // for example, yields a name ending in id/mTvPublish, which makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never receive a binding with some fields null, which matches the
    // NonNull annotations on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
