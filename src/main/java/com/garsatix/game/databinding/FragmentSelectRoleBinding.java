/*
 * Binds the role-selection fragment layout, whose ConstraintLayout root holds two ViewStubs so
 * that hint or rule content can be inflated on demand. Inflation passes through bind, which looks
 * up both stubs in order. bind throws a NullPointerException with the resource name of the first
 * stub not found.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class FragmentSelectRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Keeps the stub itself. ViewStub.inflate detaches the stub from its parent, so this reference
   * can be inflated only once and afterwards no longer sits in the hierarchy.
   */
  @NonNull
  public final ViewStub mViewStubHint;

  @NonNull
  public final ViewStub mViewStubSelectRule;

  private FragmentSelectRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub mViewStubHint, @NonNull ViewStub mViewStubSelectRule) {
    this.rootView = rootView;
    this.mViewStubHint = mViewStubHint;
    this.mViewStubSelectRule = mViewStubSelectRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters; the explicit addView afterwards means a
   * true flag needs a non-null parent.
   */
  @NonNull
  public static FragmentSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If mViewStubHint is missing, id keeps R.id.mViewStubHint and mViewStubSelectRule is never
    // searched, so only the hint stub is named.
    missingId: {
      id = R.id.mViewStubHint;
      ViewStub mViewStubHint = ViewBindings.findChildViewById(rootView, id);
      if (mViewStubHint == null) {
        break missingId;
      }

      id = R.id.mViewStubSelectRule;
      ViewStub mViewStubSelectRule = ViewBindings.findChildViewById(rootView, id);
      if (mViewStubSelectRule == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout; another root type throws ClassCastException
      // here.
      return new FragmentSelectRoleBinding((ConstraintLayout) rootView, mViewStubHint,
          mViewStubSelectRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
