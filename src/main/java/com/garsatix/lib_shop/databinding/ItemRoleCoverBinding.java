/*
 * Binds the item_role_cover layout, a LinearLayout root with an image view and a name text view,
 * to typed fields. inflate creates the view tree and passes it to bind, which looks up mIv and
 * then mTvName and throws a NullPointerException naming the first id it cannot find.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_shop.R;

public final class ItemRoleCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView mIv;

  @NonNull
  public final TextView mTvName;

  private ItemRoleCoverBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView mIv,
      @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIv = mIv;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the root get proper layout params while the
    // inflated view itself is returned; attaching happens next, and only on request.
    View root = inflater.inflate(R.layout.item_role_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleCoverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // If mIv is missing, the block exits before mTvName is looked up, so only the first absent id
    // is reported.
    missingId: {
      id = R.id.mIv;
      ImageFilterView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemRoleCoverBinding((LinearLayout) rootView, mIv, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
