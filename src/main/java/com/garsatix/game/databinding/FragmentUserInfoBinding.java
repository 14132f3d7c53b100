/*
 * Binds the fragment_user_info layout, a ConstraintLayout root with two ViewStub placeholders.
 * inflate builds the tree and passes its root to bind, which finds both stubs by id. bind returns
 * them with the root, or throws if either is absent.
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

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the stub itself. After ViewStub.inflate() the stub leaves the view tree, so the
   * content it produces is reached through the View that inflate() returns, not through this
   * field.
   */
  @NonNull
  public final ViewStub mViewStubRuleInfo;

  @NonNull
  public final ViewStub mViewStubUserInfo;

  private FragmentUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub mViewStubRuleInfo, @NonNull ViewStub mViewStubUserInfo) {
    this.rootView = rootView;
    this.mViewStubRuleInfo = mViewStubRuleInfo;
    this.mViewStubUserInfo = mViewStubUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Run this before either stub is inflated. An inflated stub has left the tree, and unless the
   * inflated view takes over its id, the lookup fails and bind throws.
   */
  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.mViewStubRuleInfo;
      ViewStub mViewStubRuleInfo = ViewBindings.findChildViewById(rootView, id);
      if (mViewStubRuleInfo == null) {
        break missingId;
      }

      id = R.id.mViewStubUserInfo;
      ViewStub mViewStubUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (mViewStubUserInfo == null) {
        break missingId;
      }

      return new FragmentUserInfoBinding((ConstraintLayout) rootView, mViewStubRuleInfo,
          mViewStubUserInfo);
    }
    // If only mViewStubUserInfo is missing, id is R.id.mViewStubUserInfo here, and the message
    // names com.garsatix.game:id/mViewStubUserInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
