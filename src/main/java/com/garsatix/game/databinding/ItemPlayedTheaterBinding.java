/*
 * Binds the item_played_theater layout, which has one image view and two text views under a
 * ConstraintLayout root. inflate creates the view tree and feeds its root to bind. bind checks the
 * children in the order image, count, name. It stops at the first absent one by throwing a
 * NullPointerException that carries that id's resource name. The binding keeps the found views in
 * final fields for direct access.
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

public final class ItemPlayedTheaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvTheater;

  @NonNull
  public final TextView mTvCount;

  @NonNull
  public final TextView mTvTheaterName;

  private ItemPlayedTheaterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvTheater,
      @NonNull TextView mTvCount, @NonNull TextView mTvTheaterName) {
    this.rootView = rootView;
    this.mIvTheater = mIvTheater;
    this.mTvCount = mTvCount;
    this.mTvTheaterName = mTvTheaterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayedTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching takes two steps. The inflater receives parent with attachToRoot false, so the root
   * gets layout params that fit parent but is added only by the explicit addView. Calling with
   * attachToParent true and a null parent fails at addView.
   */
  @NonNull
  public static ItemPlayedTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_played_theater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayedTheaterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.mIvTheater;
      ImageView mIvTheater = ViewBindings.findChildViewById(rootView, id);
      if (mIvTheater == null) {
        break missingId;
      }

      id = R.id.mTvCount;
      TextView mTvCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvCount == null) {
        break missingId;
      }

      id = R.id.mTvTheaterName;
      TextView mTvTheaterName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTheaterName == null) {
        break missingId;
      }

      return new ItemPlayedTheaterBinding((ConstraintLayout) rootView, mIvTheater, mTvCount,
          mTvTheaterName);
    }
    // Reached only through a break, while id still holds the last id tried. getResourceName turns
    // that id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
