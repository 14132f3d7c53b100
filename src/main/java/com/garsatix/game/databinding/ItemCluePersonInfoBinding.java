/*
 * Binds the item_clue_person_info layout: bind looks up its two ImageView children, mIvRole and
 * then mIvSelect, and builds an instance only if both exist, while the inflate overloads create
 * the layout and hand its root to bind.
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

public final class ItemCluePersonInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvRole;

  @NonNull
  public final ImageView mIvSelect;

  private ItemCluePersonInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvRole,
      @NonNull ImageView mIvSelect) {
    this.rootView = rootView;
    this.mIvRole = mIvRole;
    this.mIvSelect = mIvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCluePersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCluePersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attaching happens on the next
    // lines, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_clue_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCluePersonInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.mIvRole;
      ImageView mIvRole = ViewBindings.findChildViewById(rootView, id);
      if (mIvRole == null) {
        break missingId;
      }

      id = R.id.mIvSelect;
      ImageView mIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelect == null) {
        break missingId;
      }

      // If mIvRole is missing, mIvSelect is never looked up and the error below names mIvRole; the
      // cast requires a ConstraintLayout root.
      return new ItemCluePersonInfoBinding((ConstraintLayout) rootView, mIvRole, mIvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
