/*
 * Binds dialog_real_name: two EditTexts and two text views under a ConstraintLayout root. inflate
 * creates the tree and calls bind. bind finds the four views by id and returns them together, or
 * throws a NullPointerException naming the first id it could not find. The binding stores views,
 * not their text, so reading mEtName or mEtIDNo later gives whatever the views contain at that
 * moment.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.R;

/**
 * Binding for dialog_real_name. Its root view must be a ConstraintLayout.
 */
public final class DialogRealNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvAuth;

  @NonNull
  public final TextView mTvSkip;

  /**
   * Holds the EditText itself. Its content is read from the view on demand and is never copied
   * into the binding.
   */
  @NonNull
  public final EditText mEtName;

  @NonNull
  public final EditText mEtIDNo;

  /**
   * Private, and reached only from bind after all four lookups have returned views.
   */
  private DialogRealNameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTvAuth, @NonNull TextView mTvSkip, @NonNull EditText mEtName, @NonNull EditText mEtIDNo) {
    this.rootView = rootView;
    this.mTvAuth = mTvAuth;
    this.mTvSkip = mTvSkip;
    this.mEtName = mEtName;
    this.mEtIDNo = mEtIDNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no container LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. Attaching is done with addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealNameBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return. id then names the failed lookup, and
    // the code below resolves it for the exception.
    missingId: {
      id = R.id.mEtIDNo;
      // The generic lookup is typed by this assignment. A view with this id that is not an
      // EditText throws ClassCastException.
      EditText mEtIDNo = ViewBindings.findChildViewById(rootView, id);
      if (mEtIDNo == null) {
        break missingId;
      }

      id = R.id.mEtName;
      EditText mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mTvAuth;
      TextView mTvAuth = ViewBindings.findChildViewById(rootView, id);
      if (mTvAuth == null) {
        break missingId;
      }

      id = R.id.mTvSkip;
      TextView mTvSkip = ViewBindings.findChildViewById(rootView, id);
      if (mTvSkip == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new DialogRealNameBinding((ConstraintLayout) rootView, mTvAuth, mTvSkip, mEtName, mEtIDNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
