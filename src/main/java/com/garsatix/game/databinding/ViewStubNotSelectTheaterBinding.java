/*
 * Binds a layout with an image and a start-game text under a ConstraintLayout root. inflate
 * creates the views, and bind resolves both children in order, so the result either holds both
 * views or the call throws.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ViewStubNotSelectTheaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvTheater;

  @NonNull
  public final TextView mTvStartGame;

  /**
   * The constructor is private, so instances come only from bind, after both lookups succeed.
   */
  private ViewStubNotSelectTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvTheater, @NonNull TextView mTvStartGame) {
    this.rootView = rootView;
    this.mIvTheater = mIvTheater;
    this.mTvStartGame = mTvStartGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubNotSelectTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubNotSelectTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout params. Adding the root to it happens below
    // when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.view_stub_not_select_theater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubNotSelectTheaterBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // This is checked first, so if both children are missing, the message names mIvTheater.
      id = R.id.mIvTheater;
      ImageView mIvTheater = ViewBindings.findChildViewById(rootView, id);
      if (mIvTheater == null) {
        break missingId;
      }

      id = R.id.mTvStartGame;
      TextView mTvStartGame = ViewBindings.findChildViewById(rootView, id);
      if (mTvStartGame == null) {
        break missingId;
      }

      return new ViewStubNotSelectTheaterBinding((ConstraintLayout) rootView, mIvTheater,
          mTvStartGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package-qualified name for the message. The
    // exception type is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
