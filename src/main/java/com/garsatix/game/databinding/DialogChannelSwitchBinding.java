/*
 * Binds the channel-switch dialog layout: a LinearLayout root with four ConstraintLayout
 * containers and four ImageViews, all required. The inflate overloads inflate the layout and send
 * the root to bind. bind finds the eight children by id in declaration order, stops at the first
 * absent one, and throws a NullPointerException with that id's resource name. Otherwise it passes
 * all of them to the private constructor, so every public field of a built binding is non-null.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogChannelSwitchBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to LinearLayout, so a different root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four ConstraintLayout children. All four are looked up before any ImageView, so a
   * missing container is reported ahead of a missing image.
   */
  @NonNull
  public final ConstraintLayout mConstraintOne;

  @NonNull
  public final ConstraintLayout mConstraintPublic;

  @NonNull
  public final ConstraintLayout mConstraintThree;

  @NonNull
  public final ConstraintLayout mConstraintTwo;

  /**
   * One of four ImageView children, looked up in numeric order mIv1 to mIv4 after the containers.
   */
  @NonNull
  public final ImageView mIv1;

  @NonNull
  public final ImageView mIv2;

  @NonNull
  public final ImageView mIv3;

  @NonNull
  public final ImageView mIv4;

  private DialogChannelSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout mConstraintOne, @NonNull ConstraintLayout mConstraintPublic,
      @NonNull ConstraintLayout mConstraintThree, @NonNull ConstraintLayout mConstraintTwo,
      @NonNull ImageView mIv1, @NonNull ImageView mIv2, @NonNull ImageView mIv3,
      @NonNull ImageView mIv4) {
    this.rootView = rootView;
    this.mConstraintOne = mConstraintOne;
    this.mConstraintPublic = mConstraintPublic;
    this.mConstraintThree = mConstraintThree;
    this.mConstraintTwo = mConstraintTwo;
    this.mIv1 = mIv1;
    this.mIv2 = mIv2;
    this.mIv3 = mIv3;
    this.mIv4 = mIv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChannelSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChannelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, and attaching is done below by addView.
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_channel_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChannelSwitchBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Eight lookups in fixed order, and the first null breaks out with id still set. If every
    // container is found but mIv3 is missing, the exception names mIv3 and mIv4 is never searched
    // for.
    missingId: {
      id = R.id.mConstraintOne;
      ConstraintLayout mConstraintOne = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintOne == null) {
        break missingId;
      }

      id = R.id.mConstraintPublic;
      ConstraintLayout mConstraintPublic = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintPublic == null) {
        break missingId;
      }

      id = R.id.mConstraintThree;
      ConstraintLayout mConstraintThree = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintThree == null) {
        break missingId;
      }

      id = R.id.mConstraintTwo;
      ConstraintLayout mConstraintTwo = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintTwo == null) {
        break missingId;
      }

      id = R.id.mIv1;
      ImageView mIv1 = ViewBindings.findChildViewById(rootView, id);
      if (mIv1 == null) {
        break missingId;
      }

      id = R.id.mIv2;
      ImageView mIv2 = ViewBindings.findChildViewById(rootView, id);
      if (mIv2 == null) {
        break missingId;
      }

      id = R.id.mIv3;
      ImageView mIv3 = ViewBindings.findChildViewById(rootView, id);
      if (mIv3 == null) {
        break missingId;
      }

      id = R.id.mIv4;
      ImageView mIv4 = ViewBindings.findChildViewById(rootView, id);
      if (mIv4 == null) {
        break missingId;
      }

      // Four ConstraintLayouts and then four ImageViews of matching types follow the root.
      // Swapping two of the same type compiles but binds the wrong views, so the order must match
      // the constructor.
      return new DialogChannelSwitchBinding((LinearLayout) rootView, mConstraintOne,
          mConstraintPublic, mConstraintThree, mConstraintTwo, mIv1, mIv2, mIv3, mIv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
