/*
 * Binds dialog_select_rule. It holds two LinearLayouts, three ImageViews and a text view under a
 * ConstraintLayout root. inflate produces the tree and gives its root to bind. bind looks up six
 * ids in a set order and either builds the binding from all of them or throws naming the first
 * that is absent. The fields are final, so one binding keeps pointing at the same views for its
 * whole life.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.R;

/**
 * Binding for dialog_select_rule. Its root view must be a ConstraintLayout.
 */
public final class DialogSelectRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every other public field, non-null once bind has returned, because bind throws rather
   * than leaving a view unset.
   */
  @NonNull
  public final LinearLayout mLLNor;

  @NonNull
  public final LinearLayout mLLOB;

  @NonNull
  public final TextView mBtnSure;

  @NonNull
  public final ImageView mIvNor;

  @NonNull
  public final ImageView mIvOB;

  @NonNull
  public final ImageView mIvClose;

  /**
   * Private, so a binding can only come from bind with all six views present. Parameter order
   * differs from lookup order.
   */
  private DialogSelectRuleBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mLLNor, @NonNull LinearLayout mLLOB, @NonNull TextView mBtnSure, @NonNull ImageView mIvNor, @NonNull ImageView mIvOB, @NonNull ImageView mIvClose) {
    this.rootView = rootView;
    this.mLLNor = mLLNor;
    this.mLLOB = mLLOB;
    this.mBtnSure = mBtnSure;
    this.mIvNor = mIvNor;
    this.mIvOB = mIvOB;
    this.mIvClose = mIvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes wait for whatever container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Attaching is done
    // separately, with a non-null parent required.
    View root = inflater.inflate(R.layout.dialog_select_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRuleBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block. id keeps that id for the exception built
    // after it, and no later view is searched for.
    missingId: {
      id = R.id.mBtnSure;
      // The assignment decides the generic lookup's type. A view with this id that is not a
      // TextView throws ClassCastException.
      TextView mBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSure == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvNor;
      ImageView mIvNor = ViewBindings.findChildViewById(rootView, id);
      if (mIvNor == null) {
        break missingId;
      }

      id = R.id.mIvOB;
      ImageView mIvOB = ViewBindings.findChildViewById(rootView, id);
      if (mIvOB == null) {
        break missingId;
      }

      id = R.id.mLLNor;
      // Must be a LinearLayout, or this assignment throws ClassCastException.
      LinearLayout mLLNor = ViewBindings.findChildViewById(rootView, id);
      if (mLLNor == null) {
        break missingId;
      }

      id = R.id.mLLOB;
      LinearLayout mLLOB = ViewBindings.findChildViewById(rootView, id);
      if (mLLOB == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires a ConstraintLayout root.
      return new DialogSelectRuleBinding((ConstraintLayout) rootView, mLLNor, mLLOB, mBtnSure, mIvNor, mIvOB, mIvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id, obtained through the
    // root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
