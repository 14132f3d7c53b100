/*
 * Binds item_series_work, a ConstraintLayout root with an image, a level icon and a name text
 * view, to final typed fields. Each inflate overload inflates the layout and hands the result to
 * bind. bind looks up the three children in turn and either constructs the binding or throws
 * NullPointerException naming the first id it did not find.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_shop.R;

public final class ItemSeriesWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView mIv;

  @NonNull
  public final ImageView mIvLevel;

  @NonNull
  public final TextView mTvName;

  private ItemSeriesWorkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView mIv,
      @NonNull ImageView mIvLevel, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIv = mIv;
    this.mIvLevel = mIvLevel;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is neither given layout params from a
    // parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself; the optional attach
    // below then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_series_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesWorkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each failed lookup exits with id still holding that view's id; for example, a missing
    // mIvLevel leaves id at R.id.mIvLevel and skips the mTvName lookup.
    missingId: {
      id = R.id.mIv;
      ImageFilterView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.mIvLevel;
      ImageView mIvLevel = ViewBindings.findChildViewById(rootView, id);
      if (mIvLevel == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout.
      return new ItemSeriesWorkBinding((ConstraintLayout) rootView, mIv, mIvLevel, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
