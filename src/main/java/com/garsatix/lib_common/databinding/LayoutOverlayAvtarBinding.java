/*
 * Inflates layout_overlay_avtar into a required parent and binds an ImageView mIvUserMore and two
 * ShapeableImageViews, mIvUserOne and mIvUserTwo. The parent doubles as the binding root. bind
 * resolves each ID in turn and builds the binding only once all three are found.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.lib_common.R;

import java.util.Objects;

public final class LayoutOverlayAvtarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mIvUserMore;

  /**
   * The lookup result is assigned to this type, so a view of another class under this ID fails
   * with a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView mIvUserOne;

  @NonNull
  public final ShapeableImageView mIvUserTwo;

  private LayoutOverlayAvtarBinding(@NonNull View rootView, @NonNull ImageView mIvUserMore,
      @NonNull ShapeableImageView mIvUserOne, @NonNull ShapeableImageView mIvUserTwo) {
    this.rootView = rootView;
    this.mIvUserMore = mIvUserMore;
    this.mIvUserOne = mIvUserOne;
    this.mIvUserTwo = mIvUserTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayAvtarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate below attaches to parent, so a null parent is rejected first with a
    // NullPointerException naming parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_overlay_avtar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOverlayAvtarBinding bind(@NonNull View rootView) {
    // Checks run in the order mIvUserMore, mIvUserOne, mIvUserTwo. A break leaves id on the
    // missing one for the message.
    int id;
    missingId: {
      id = R.id.mIvUserMore;
      ImageView mIvUserMore = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserMore == null) {
        break missingId;
      }

      id = R.id.mIvUserOne;
      ShapeableImageView mIvUserOne = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserOne == null) {
        break missingId;
      }

      id = R.id.mIvUserTwo;
      ShapeableImageView mIvUserTwo = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserTwo == null) {
        break missingId;
      }

      return new LayoutOverlayAvtarBinding(rootView, mIvUserMore, mIvUserOne, mIvUserTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
