/*
 * Binds the answer fragment layout: a ConstraintLayout root with a required AppCompatButton and
 * ImageView. inflate inflates the layout, attaches it if asked, and hands the root to bind. bind
 * finds both children by id and throws NullPointerException naming the first one absent; otherwise
 * it returns the binding.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class FragmentAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton mBtnBegin;

  @NonNull
  public final ImageView mIv;

  private FragmentAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton mBtnBegin, @NonNull ImageView mIv) {
    this.rootView = rootView;
    this.mBtnBegin = mBtnBegin;
    this.mIv = mIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater only applies the parent's layout parameters; the
    // addView below attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mBtnBegin;
      AppCompatButton mBtnBegin = ViewBindings.findChildViewById(rootView, id);
      if (mBtnBegin == null) {
        break missingId;
      }

      // Checked only after mBtnBegin was found; when both are missing, the message names
      // mBtnBegin.
      id = R.id.mIv;
      ImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentAnswerBinding((ConstraintLayout) rootView, mBtnBegin, mIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
