/*
 * Wraps the dialog_more_menu layout, a LinearLayout root with four LinearLayout children, five
 * TextViews and a plain View, in a binding with one final field per child. Callers get an instance
 * from either inflate overload, which inflates the layout and calls bind, or from bind on an
 * already inflated tree. bind resolves the ten children one after another and gives up at the
 * first missing id, so a binding never holds a null field.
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

public final class DialogMoreMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLLFour;

  @NonNull
  public final LinearLayout mLLOne;

  @NonNull
  public final LinearLayout mLLThree;

  @NonNull
  public final LinearLayout mLLTwo;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvOneHint;

  @NonNull
  public final TextView mTvOneTitle;

  @NonNull
  public final TextView mTvTwoHint;

  @NonNull
  public final TextView mTvTwoTitle;

  /**
   * Bound like the others but declared only as View, so only View methods apply to it without a
   * cast.
   */
  @NonNull
  public final View mViewSplit;

  private DialogMoreMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLLFour,
      @NonNull LinearLayout mLLOne, @NonNull LinearLayout mLLThree, @NonNull LinearLayout mLLTwo,
      @NonNull TextView mTvCancel, @NonNull TextView mTvOneHint, @NonNull TextView mTvOneTitle,
      @NonNull TextView mTvTwoHint, @NonNull TextView mTvTwoTitle, @NonNull View mViewSplit) {
    this.rootView = rootView;
    this.mLLFour = mLLFour;
    this.mLLOne = mLLOne;
    this.mLLThree = mLLThree;
    this.mLLTwo = mLLTwo;
    this.mTvCancel = mTvCancel;
    this.mTvOneHint = mTvOneHint;
    this.mTvOneTitle = mTvOneTitle;
    this.mTvTwoHint = mTvTwoHint;
    this.mTvTwoTitle = mTvTwoTitle;
    this.mViewSplit = mViewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding afterwards keeps bind's argument the layout root; the LinearLayout
    // cast in bind depends on that.
    View root = inflater.inflate(R.layout.dialog_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of field name. With mLLOne and mLLTwo both missing, the
   * block breaks at mLLOne and the message names it, while mLLTwo is never checked.
   */
  @NonNull
  public static DialogMoreMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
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

      id = R.id.mLLTwo;
      LinearLayout mLLTwo = ViewBindings.findChildViewById(rootView, id);
      if (mLLTwo == null) {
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

      id = R.id.mTvTwoHint;
      TextView mTvTwoHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvTwoHint == null) {
        break missingId;
      }

      id = R.id.mTvTwoTitle;
      TextView mTvTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTwoTitle == null) {
        break missingId;
      }

      id = R.id.mViewSplit;
      View mViewSplit = ViewBindings.findChildViewById(rootView, id);
      if (mViewSplit == null) {
        break missingId;
      }

      // The ten arguments must match the constructor's parameter order exactly; since most share a
      // type, a swapped pair would still compile and bind the wrong views.
      return new DialogMoreMenuBinding((LinearLayout) rootView, mLLFour, mLLOne, mLLThree, mLLTwo,
          mTvCancel, mTvOneHint, mTvOneTitle, mTvTwoHint, mTvTwoTitle, mViewSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
