/*
 * Binds the dialog_focus_cancel layout, which has four text views under a ConstraintLayout root.
 * The two inflate overloads differ only in whether a parent is given, and both end in bind. bind
 * finds each view by id inside the root's tree and constructs the binding only when all four are
 * present. Otherwise it throws with the name of the first id it could not find.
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
 * Binding for dialog_focus_cancel. Its root view must be a ConstraintLayout.
 */
public final class DialogFocusCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvContent;

  /**
   * All arguments come from bind, so every public field refers to a view inside rootView's tree.
   */
  private DialogFocusCancelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTvCancel, @NonNull TextView mTvTitle, @NonNull TextView mTvConfirm, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvTitle = mTvTitle;
    this.mTvConfirm = mTvConfirm;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFocusCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root's layout_ attributes are not applied
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFocusCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflater returns the layout's own root, which bind needs.
    // Attaching is done afterwards with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_focus_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFocusCancelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block while id holds the id just tried. No
    // view after it is searched for, and no binding is created.
    missingId: {
      id = R.id.mTvCancel;
      // The generic lookup takes its type from this assignment. A view with this id that is not a
      // TextView throws ClassCastException.
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogFocusCancelBinding((ConstraintLayout) rootView, mTvCancel, mTvTitle, mTvConfirm, mTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the package-qualified name of the missing id, taken from the root view's
    // resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
