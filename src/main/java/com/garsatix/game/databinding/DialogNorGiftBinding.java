/*
 * Binds the twelve required children of the dialog_nor_gift layout to final fields under a
 * ConstraintLayout root, among them a RecyclerView, a CircleIndicator from the banner library, an
 * EditText and a DrawableTextView. Either inflate overload inflates the layout and forwards the
 * root to bind. bind looks each child up by id in alphabetical order of field name and stops at
 * the first one that is missing. Only a complete set reaches the private constructor, so every
 * public field is non-null once an instance exists.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.DrawableTextView;
import com.youth.banner.indicator.CircleIndicator;

public final class DialogNorGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator mIndicator;

  @NonNull
  public final FrameLayout mIndicatorLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as ImageView, like mTvReduce, so only ImageView methods apply without a cast.
   */
  @NonNull
  public final ImageView mTvAdd;

  @NonNull
  public final TextView mTvBalance;

  /**
   * An EditText, so the user can change its content as well as code can; readers of its text must
   * not assume it was set programmatically.
   */
  @NonNull
  public final EditText mTvCount;

  @NonNull
  public final DrawableTextView mTvRecharge;

  @NonNull
  public final ImageView mTvReduce;

  @NonNull
  public final TextView mTvSend;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewLineBottom;

  @NonNull
  public final View mViewLineTop;

  private DialogNorGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator mIndicator, @NonNull FrameLayout mIndicatorLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull ImageView mTvAdd,
      @NonNull TextView mTvBalance, @NonNull EditText mTvCount,
      @NonNull DrawableTextView mTvRecharge, @NonNull ImageView mTvReduce, @NonNull TextView mTvSend,
      @NonNull TextView mTvTitle, @NonNull View mViewLineBottom, @NonNull View mViewLineTop) {
    this.rootView = rootView;
    this.mIndicator = mIndicator;
    this.mIndicatorLayout = mIndicatorLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTvAdd = mTvAdd;
    this.mTvBalance = mTvBalance;
    this.mTvCount = mTvCount;
    this.mTvRecharge = mTvRecharge;
    this.mTvReduce = mTvReduce;
    this.mTvSend = mTvSend;
    this.mTvTitle = mTvTitle;
    this.mViewLineBottom = mViewLineBottom;
    this.mViewLineTop = mViewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNorGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never passed to inflate with attach true, since that would return parent instead
   * of the layout root and bind would then cast the wrong view. Attaching is done afterwards with
   * addView, which requires a non-null parent.
   */
  @NonNull
  public static DialogNorGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_nor_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with mTvBalance and mViewLineTop both missing, the block breaks after four successful
   * lookups with id equal to R.id.mTvBalance, and mViewLineTop is never searched.
   */
  @NonNull
  public static DialogNorGiftBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.mIndicator;
      CircleIndicator mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.mIndicatorLayout;
      FrameLayout mIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvAdd;
      ImageView mTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (mTvAdd == null) {
        break missingId;
      }

      id = R.id.mTvBalance;
      TextView mTvBalance = ViewBindings.findChildViewById(rootView, id);
      if (mTvBalance == null) {
        break missingId;
      }

      id = R.id.mTvCount;
      EditText mTvCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvCount == null) {
        break missingId;
      }

      id = R.id.mTvRecharge;
      DrawableTextView mTvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecharge == null) {
        break missingId;
      }

      id = R.id.mTvReduce;
      ImageView mTvReduce = ViewBindings.findChildViewById(rootView, id);
      if (mTvReduce == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView mTvSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvSend == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewLineBottom;
      View mViewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (mViewLineBottom == null) {
        break missingId;
      }

      id = R.id.mViewLineTop;
      View mViewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewLineTop == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share the TextView, ImageView
      // or View type, so the compiler cannot catch a swap between them.
      return new DialogNorGiftBinding((ConstraintLayout) rootView, mIndicator, mIndicatorLayout,
          mRecyclerView, mTvAdd, mTvBalance, mTvCount, mTvRecharge, mTvReduce, mTvSend, mTvTitle,
          mViewLineBottom, mViewLineTop);
    }
    // getResourceName turns the int id back into its resource name so the message identifies the
    // view, for instance mTvCount when the EditText is absent and the five lookups before it
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
