/*
 * Binds the theater-info layout, whose ConstraintLayout root holds two ViewStubs so that either of
 * two contents can be inflated later. The inflate overloads hand the root to bind, which resolves
 * both stubs in order. bind reports the first missing one through a NullPointerException carrying
 * its resource name.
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

public final class FragmentTheaterInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the stub object. ViewStub.inflate removes the stub from its parent and can succeed only
   * once, so after that this field refers to a detached view.
   */
  @NonNull
  public final ViewStub mViewStubNotSelect;

  @NonNull
  public final ViewStub mViewStubTheaterInfo;

  private FragmentTheaterInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub mViewStubNotSelect, @NonNull ViewStub mViewStubTheaterInfo) {
    this.rootView = rootView;
    this.mViewStubNotSelect = mViewStubNotSelect;
    this.mViewStubTheaterInfo = mViewStubTheaterInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheaterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only; the later addView means attachToParent true with a
   * null parent fails.
   */
  @NonNull
  public static FragmentTheaterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_theater_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheaterInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If mViewStubNotSelect is missing, id still holds R.id.mViewStubNotSelect when the block
    // exits, so mViewStubTheaterInfo is never looked up.
    missingId: {
      id = R.id.mViewStubNotSelect;
      ViewStub mViewStubNotSelect = ViewBindings.findChildViewById(rootView, id);
      if (mViewStubNotSelect == null) {
        break missingId;
      }

      id = R.id.mViewStubTheaterInfo;
      ViewStub mViewStubTheaterInfo = ViewBindings.findChildViewById(rootView, id);
      if (mViewStubTheaterInfo == null) {
        break missingId;
      }

      // Once both stubs are found, the cast requires the layout root to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new FragmentTheaterInfoBinding((ConstraintLayout) rootView, mViewStubNotSelect,
          mViewStubTheaterInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
