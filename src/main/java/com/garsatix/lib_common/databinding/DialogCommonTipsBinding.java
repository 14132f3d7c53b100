/*
 * Binds the dialog_common_tips layout to one object holding its root and three text views. inflate
 * creates the tree and hands the root to bind. bind looks up each view by id and either returns a
 * fully populated binding or throws naming the first id it could not find. Callers use the public
 * fields and never search the tree themselves.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.R;

/**
 * Binding for dialog_common_tips. Its root view must be a ConstraintLayout.
 */
public final class DialogCommonTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvOK;

  /**
   * Reached only from bind, once all three views have been found, so none of the fields is null.
   */
  private DialogCommonTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTvTitle, @NonNull TextView mTvContent, @NonNull TextView mTvOK) {
    this.rootView = rootView;
    this.mTvTitle = mTvTitle;
    this.mTvContent = mTvContent;
    this.mTvOK = mTvOK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root gets no LayoutParams from a container, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. The parent is only a
    // source of LayoutParams until addView is called. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_common_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block as soon as a lookup fails. The throw after it reads id to report
    // the view that was not found. If the layout keeps mTvContent but drops mTvOK, for example,
    // the message names mTvOK.
    missingId: {
      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvOK;
      TextView mTvOK = ViewBindings.findChildViewById(rootView, id);
      if (mTvOK == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Constructor argument order (title, content, OK) differs from lookup order. The cast
      // requires a ConstraintLayout root.
      return new DialogCommonTipsBinding((ConstraintLayout) rootView, mTvTitle, mTvContent, mTvOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying the full resource name of the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
