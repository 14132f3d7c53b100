/*
 * Holds typed references to the views of the dialog_clue_select_role layout, rooted in a
 * ConstraintLayout. Both inflate overloads delegate to bind, which finds six required children by
 * id and either builds the binding or throws naming the first one missing. Every field is public
 * and final, so callers read the views directly and can never swap them after binding.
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

public final class DialogClueSelectRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSelect;

  @NonNull
  public final LinearLayout mLLSelectedPerson;

  @NonNull
  public final RecyclerCoverFlow mRecyclerRole;

  @NonNull
  public final TextView mTvClueInfo;

  @NonNull
  public final TextView mTvClueName;

  @NonNull
  public final TextView mTvRoleSelect;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked against null.
   */
  private DialogClueSelectRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton mBtnSelect, @NonNull LinearLayout mLLSelectedPerson,
      @NonNull RecyclerCoverFlow mRecyclerRole, @NonNull TextView mTvClueInfo,
      @NonNull TextView mTvClueName, @NonNull TextView mTvRoleSelect) {
    this.rootView = rootView;
    this.mBtnSelect = mBtnSelect;
    this.mLLSelectedPerson = mLLSelectedPerson;
    this.mRecyclerRole = mRecyclerRole;
    this.mTvClueInfo = mTvClueInfo;
    this.mTvClueName = mTvClueName;
    this.mTvRoleSelect = mTvRoleSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClueSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClueSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching makes LayoutInflater return the layout root,
    // which bind needs, while still sizing it for that parent.
    View root = inflater.inflate(R.layout.dialog_clue_select_role, parent, false);
    if (attachToParent) {
      // The parent is @Nullable, yet a true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClueSelectRoleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    // The six lookups run in the order the fields are declared, and each failure leaves id holding
    // the id just tried.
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

      id = R.id.mTvClueInfo;
      TextView mTvClueInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueInfo == null) {
        break missingId;
      }

      id = R.id.mTvClueName;
      TextView mTvClueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueName == null) {
        break missingId;
      }

      id = R.id.mTvRoleSelect;
      TextView mTvRoleSelect = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoleSelect == null) {
        break missingId;
      }

      // The root cast happens only after all six children are found, so a root of the wrong type
      // with every child present throws ClassCastException rather than the missing-view error.
      return new DialogClueSelectRoleBinding((ConstraintLayout) rootView, mBtnSelect, mLLSelectedPerson, mRecyclerRole, mTvClueInfo, mTvClueName, mTvRoleSelect);
    }
    // Example: if mTvClueName is the first absent view, the message is the prefix followed by its
    // full resource name, package:id/mTvClueName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
