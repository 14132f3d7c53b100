/*
 * Binds the common step fragment layout: a ConstraintLayout root with a required AppCompatButton,
 * ImageView and TextView. Either inflate overload builds the tree, optionally adds it to the
 * parent, and passes the root to bind. bind looks up the three ids in order and throws
 * NullPointerException naming the first absent one; otherwise it returns a binding whose fields
 * are all non-null.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

/**
 * Every field is final and set once by the private constructor, so one instance stays tied to the
 * tree it was bound from; a newly inflated tree needs a new bind call.
 */
public final class FragmentCommonStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton mBtnNext;

  @NonNull
  public final ImageView mIvPhoto;

  @NonNull
  public final TextView mTvHint;

  private FragmentCommonStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton mBtnNext, @NonNull ImageView mIvPhoto, @NonNull TextView mTvHint) {
    this.rootView = rootView;
    this.mBtnNext = mBtnNext;
    this.mIvPhoto = mIvPhoto;
    this.mTvHint = mTvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attach false so only layout parameters come from the parent; the addView below
    // attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mBtnNext;
      AppCompatButton mBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (mBtnNext == null) {
        break missingId;
      }

      id = R.id.mIvPhoto;
      ImageView mIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mIvPhoto == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCommonStepBinding((ConstraintLayout) rootView, mBtnNext, mIvPhoto,
          mTvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
