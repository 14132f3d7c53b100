/*
 * Binds the item_clue_select_all layout, whose only required child is the ImageView
 * mIvClueSelectAll; with a single lookup, bind needs no labelled block and throws straight from
 * the null check.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ItemClueSelectAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvClueSelectAll;

  private ItemClueSelectAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvClueSelectAll) {
    this.rootView = rootView;
    this.mIvClueSelectAll = mIvClueSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueSelectAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; parent, when given, only supplies
    // layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_clue_select_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueSelectAllBinding bind(@NonNull View rootView) {
    int id = R.id.mIvClueSelectAll;
    ImageView mIvClueSelectAll = ViewBindings.findChildViewById(rootView, id);
    if (mIvClueSelectAll == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root itself must be a ConstraintLayout for this cast; the child is checked first, so a
    // missing mIvClueSelectAll is reported before a wrong root type.
    return new ItemClueSelectAllBinding((ConstraintLayout) rootView, mIvClueSelectAll);
  }
}
