/*
 * Gives typed access to the dialog_theater_info layout. That layout holds a ConstraintLayout Flow
 * helper, two ImageViews and five TextViews. inflate inflates the layout and passes its root to
 * bind. bind looks up the eight children in a fixed order and throws, naming the first one that is
 * absent. Since the constructor is private, an instance always carries every view.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogTheaterInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Flow is a ConstraintLayout helper view that arranges the views it references, yet it is
   * found by id like any other child.
   */
  @NonNull
  public final Flow mFlowTag;

  @NonNull
  public final ImageView mIvTheater;

  @NonNull
  public final ImageView mIvTheaterLevel;

  @NonNull
  public final TextView mTvTest;

  @NonNull
  public final TextView mTvTheaterCount;

  @NonNull
  public final TextView mTvTheaterName;

  @NonNull
  public final TextView mTvTheaterPublishTime;

  @NonNull
  public final TextView mTvTheaterTime;

  private DialogTheaterInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Flow mFlowTag,
      @NonNull ImageView mIvTheater, @NonNull ImageView mIvTheaterLevel, @NonNull TextView mTvTest,
      @NonNull TextView mTvTheaterCount, @NonNull TextView mTvTheaterName,
      @NonNull TextView mTvTheaterPublishTime, @NonNull TextView mTvTheaterTime) {
    this.rootView = rootView;
    this.mFlowTag = mFlowTag;
    this.mIvTheater = mIvTheater;
    this.mIvTheaterLevel = mIvTheaterLevel;
    this.mTvTest = mTvTest;
    this.mTvTheaterCount = mTvTheaterCount;
    this.mTvTheaterName = mTvTheaterName;
    this.mTvTheaterPublishTime = mTvTheaterPublishTime;
    this.mTvTheaterTime = mTvTheaterTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTheaterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTheaterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself comes back; parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.dialog_theater_info, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTheaterInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is recorded before its search, so after a break id names the view that was not
    // found. For example, if mTvTheaterName is missing, the first five views were found and id is
    // R.id.mTvTheaterName.
    missingId: {
      id = R.id.mFlowTag;
      // findChildViewById is generic, so the result is cast to Flow here; a view of another type
      // with this id throws ClassCastException instead of returning null.
      Flow mFlowTag = ViewBindings.findChildViewById(rootView, id);
      if (mFlowTag == null) {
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

      id = R.id.mTvTest;
      TextView mTvTest = ViewBindings.findChildViewById(rootView, id);
      if (mTvTest == null) {
        break missingId;
      }

      id = R.id.mTvTheaterCount;
      TextView mTvTheaterCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvTheaterCount == null) {
        break missingId;
      }

      id = R.id.mTvTheaterName;
      TextView mTvTheaterName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTheaterName == null) {
        break missingId;
      }

      id = R.id.mTvTheaterPublishTime;
      TextView mTvTheaterPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTheaterPublishTime == null) {
        break missingId;
      }

      id = R.id.mTvTheaterTime;
      TextView mTvTheaterTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTheaterTime == null) {
        break missingId;
      }

      // Reached only when all eight views were found; rootView must be a ConstraintLayout for the
      // cast.
      return new DialogTheaterInfoBinding((ConstraintLayout) rootView, mFlowTag, mIvTheater,
          mIvTheaterLevel, mTvTest, mTvTheaterCount, mTvTheaterName, mTvTheaterPublishTime,
          mTvTheaterTime);
    }
    // Converts id to its resource name so the message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
