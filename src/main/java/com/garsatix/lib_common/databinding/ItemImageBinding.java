/*
 * Wraps a view tree inflated from the item_image layout and exposes it as typed fields. The root
 * must be a ConstraintLayout that holds a PhotoView with ID mPhoto. Both inflate overloads end in
 * bind, which does the single ID lookup and builds the instance.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.R;
import com.lxj.xpopup.photoview.PhotoView;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView mPhoto;

  private ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView mPhoto) {
    this.rootView = rootView;
    this.mPhoto = mPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. Attaching is done
    // by hand below, so a true flag with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so after a break the exception below names the view that was
    // missing.
    missingId: {
      id = R.id.mPhoto;
      PhotoView mPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mPhoto == null) {
        break missingId;
      }

      return new ItemImageBinding((ConstraintLayout) rootView, mPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
