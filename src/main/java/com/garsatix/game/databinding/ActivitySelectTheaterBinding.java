/*
 * Wraps the inflated select-theater layout and gives typed references to its root and six required
 * child views, all resolved once when the binding is built. Both inflate overloads end in bind,
 * and a caller holding an already inflated root can call bind directly. bind looks up each view in
 * a fixed order. It throws a NullPointerException naming the first id it cannot find, so the
 * private constructor only ever receives non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ActivitySelectTheaterBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mBtSure;

  @NonNull
  public final ConstraintLayout mConstraintUnselectTheater;

  @NonNull
  public final ImageView mIVBack;

  @NonNull
  public final ImageView mIvSelect;

  @NonNull
  public final RecyclerView mRecyclerTheater;

  @NonNull
  public final TextView mTvTitle;

  private ActivitySelectTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mBtSure, @NonNull ConstraintLayout mConstraintUnselectTheater,
      @NonNull ImageView mIVBack, @NonNull ImageView mIvSelect,
      @NonNull RecyclerView mRecyclerTheater, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtSure = mBtSure;
    this.mConstraintUnselectTheater = mConstraintUnselectTheater;
    this.mIVBack = mIVBack;
    this.mIvSelect = mIvSelect;
    this.mRecyclerTheater = mRecyclerTheater;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attaching happens by hand below, and attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_select_theater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTheaterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup breaks out of this block on its first null, which skips construction. The
    // lookup order fixes which id is reported. For example, if mBtSure is found but
    // mConstraintUnselectTheater is not, id still holds R.id.mConstraintUnselectTheater when the
    // block exits.
    missingId: {
      id = R.id.mBtSure;
      TextView mBtSure = ViewBindings.findChildViewById(rootView, id);
      if (mBtSure == null) {
        break missingId;
      }

      id = R.id.mConstraintUnselectTheater;
      ConstraintLayout mConstraintUnselectTheater = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintUnselectTheater == null) {
        break missingId;
      }

      id = R.id.mIVBack;
      ImageView mIVBack = ViewBindings.findChildViewById(rootView, id);
      if (mIVBack == null) {
        break missingId;
      }

      id = R.id.mIvSelect;
      ImageView mIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelect == null) {
        break missingId;
      }

      id = R.id.mRecyclerTheater;
      RecyclerView mRecyclerTheater = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerTheater == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed. The arguments must follow the constructor's
      // parameter order, because mBtSure and mTvTitle are both TextView and would compile if
      // swapped.
      return new ActivitySelectTheaterBinding((ConstraintLayout) rootView, mBtSure,
          mConstraintUnselectTheater, mIVBack, mIvSelect, mRecyclerTheater, mTvTitle);
    }
    // Turns the int id of the failed lookup into its full resource name, so the message shows a
    // readable view id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
