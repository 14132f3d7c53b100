/*
 * Binds the theater info stub layout: a ConstraintLayout root with three images and eight texts,
 * all required. The inflate overloads create the tree and delegate to bind, which resolves the
 * eleven children one after another. It returns a binding only if every child is found, and
 * otherwise throws naming the first missing id. getRoot hands back the root that bind received, so
 * the binding and its fields always describe one tree.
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

public final class ViewStubTheaterInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final ImageView mIvTheater;

  @NonNull
  public final ImageView mIvTheaterLevel;

  @NonNull
  public final TextView mTvChangePrice;

  @NonNull
  public final TextView mTvChangeTheater;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvOut;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvStartGame;

  @NonNull
  public final TextView mTvStartSelectRole;

  @NonNull
  public final TextView mTvTheaterName;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only views it has
   * already checked for null.
   */
  private ViewStubTheaterInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvBg,
      @NonNull ImageView mIvTheater, @NonNull ImageView mIvTheaterLevel,
      @NonNull TextView mTvChangePrice, @NonNull TextView mTvChangeTheater,
      @NonNull TextView mTvContent, @NonNull TextView mTvOut, @NonNull TextView mTvPrice,
      @NonNull TextView mTvStartGame, @NonNull TextView mTvStartSelectRole,
      @NonNull TextView mTvTheaterName) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mIvTheater = mIvTheater;
    this.mIvTheaterLevel = mIvTheaterLevel;
    this.mTvChangePrice = mTvChangePrice;
    this.mTvChangeTheater = mTvChangeTheater;
    this.mTvContent = mTvContent;
    this.mTvOut = mTvOut;
    this.mTvPrice = mTvPrice;
    this.mTvStartGame = mTvStartGame;
    this.mTvStartSelectRole = mTvStartSelectRole;
    this.mTvTheaterName = mTvTheaterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubTheaterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubTheaterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that adding can be done explicitly below. The parent still
    // supplies layout params, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_stub_theater_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubTheaterInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // The lookups run in this order: background image, theater image, level image, then the
      // eight texts. When several views are absent, the error names the earliest one in that
      // order.
      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mIvTheater;
      ImageView mIvTheater = ViewBindings.findChildViewById(rootView, id);
      if (mIvTheater == null) {
        break missingId;
      }

      id = R.id.mIvTheaterLevel;
      ImageView mIvTheaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (mIvTheaterLevel == null) {
        break missingId;
      }

      id = R.id.mTvChangePrice;
      // Each text lookup is assigned to TextView, so a non-TextView with this id throws
      // ClassCastException at this assignment rather than the missing-view report.
      TextView mTvChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangePrice == null) {
        break missingId;
      }

      id = R.id.mTvChangeTheater;
      TextView mTvChangeTheater = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeTheater == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvOut;
      TextView mTvOut = ViewBindings.findChildViewById(rootView, id);
      if (mTvOut == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvStartGame;
      TextView mTvStartGame = ViewBindings.findChildViewById(rootView, id);
      if (mTvStartGame == null) {
        break missingId;
      }

      id = R.id.mTvStartSelectRole;
      TextView mTvStartSelectRole = ViewBindings.findChildViewById(rootView, id);
      if (mTvStartSelectRole == null) {
        break missingId;
      }

      id = R.id.mTvTheaterName;
      TextView mTvTheaterName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTheaterName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eleven lookups. A root of
      // another class therefore passes every check and then throws ClassCastException.
      return new ViewStubTheaterInfoBinding((ConstraintLayout) rootView, mIvBg, mIvTheater,
          mIvTheaterLevel, mTvChangePrice, mTvChangeTheater, mTvContent, mTvOut, mTvPrice,
          mTvStartGame, mTvStartSelectRole, mTvTheaterName);
    }
    // id still holds the value set just before the failed lookup. For example, if only mTvOut is
    // missing, it is R.id.mTvOut and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
