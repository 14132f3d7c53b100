/*
 * Holds typed references to the five views of the dialog_nor_select_role layout under its
 * ConstraintLayout root. Callers either inflate the layout through one of the inflate methods,
 * which both end in bind, or pass an already inflated root to bind directly. bind looks up each
 * child by ID in a fixed order and builds the instance only when all are found; otherwise it
 * throws, naming the first missing ID.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.lib_common.recycler.RecyclerCoverFlow;

public final class DialogNorSelectRoleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the ConstraintLayout
   * produced by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSelect;

  @NonNull
  public final LinearLayout mLLSelectedPerson;

  @NonNull
  public final RecyclerCoverFlow mRecyclerRole;

  @NonNull
  public final TextView mTvRoleInfo;

  @NonNull
  public final TextView mTvRoleSelect;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private DialogNorSelectRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton mBtnSelect, @NonNull LinearLayout mLLSelectedPerson,
      @NonNull RecyclerCoverFlow mRecyclerRole, @NonNull TextView mTvRoleInfo,
      @NonNull TextView mTvRoleSelect) {
    this.rootView = rootView;
    this.mBtnSelect = mBtnSelect;
    this.mLLSelectedPerson = mLLSelectedPerson;
    this.mRecyclerRole = mRecyclerRole;
    this.mTvRoleInfo = mTvRoleInfo;
    this.mTvRoleSelect = mTvRoleSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNorSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's own layout attributes from the XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNorSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and bind still receives the layout's root rather than the parent; a true
    // attachToParent therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_nor_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNorSelectRoleBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the ID that was not found;
    // if mBtnSelect is present but mLLSelectedPerson is not, the exception names
    // mLLSelectedPerson.
    int id;
    missingId: {
      id = R.id.mBtnSelect;
      AppCompatButton mBtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSelect == null) {
        break missingId;
      }

      id = R.id.mLLSelectedPerson;
      LinearLayout mLLSelectedPerson = ViewBindings.findChildViewById(rootView, id);
      if (mLLSelectedPerson == null) {
        break missingId;
      }

      id = R.id.mRecyclerRole;
      RecyclerCoverFlow mRecyclerRole = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerRole == null) {
        break missingId;
      }

      id = R.id.mTvRoleInfo;
      TextView mTvRoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoleInfo == null) {
        break missingId;
      }

      id = R.id.mTvRoleSelect;
      TextView mTvRoleSelect = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoleSelect == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a ConstraintLayout fails with ClassCastException
      // here even when every child was found.
      return new DialogNorSelectRoleBinding((ConstraintLayout) rootView, mBtnSelect,
          mLLSelectedPerson, mRecyclerRole, mTvRoleInfo, mTvRoleSelect);
    }
    // getResourceName gives the full name in the form package:id/entry, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
