/*
 * Wraps the item_only_textview layout, holding its root ConstraintLayout and a single TextView
 * found by id; inflate creates the view and hands it to bind, which throws if the TextView is
 * absent.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ItemOnlyTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvPersonInfo;

  private ItemOnlyTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvPersonInfo) {
    this.rootView = rootView;
    this.mTvPersonInfo = mTvPersonInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlyTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlyTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root; the optional addView below
    // attaches it and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_only_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlyTextviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mTvPersonInfo;
      TextView mTvPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvPersonInfo == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemOnlyTextviewBinding((ConstraintLayout) rootView, mTvPersonInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, id here is always mTvPersonInfo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
