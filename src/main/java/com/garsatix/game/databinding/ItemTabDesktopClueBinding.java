/*
 * Holds the dot view and name text of the item_tab_desktop_clue layout under a ConstraintLayout
 * root. Both inflate overloads inflate the layout and hand the root to bind, which callers can
 * also use directly. bind looks up the dot first and the name second, and it builds nothing unless
 * both are present.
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

public final class ItemTabDesktopClueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so the lookup succeeds for whatever view class carries this id.
   */
  @NonNull
  public final View mItemClueDot;

  @NonNull
  public final TextView mTvName;

  private ItemTabDesktopClueBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mItemClueDot, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mItemClueDot = mItemClueDot;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabDesktopClueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabDesktopClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent shape the layout params while
    // addView below does the attaching. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_desktop_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabDesktopClueBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mItemClueDot;
      View mItemClueDot = ViewBindings.findChildViewById(rootView, id);
      if (mItemClueDot == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views. The layout root must be a
      // ConstraintLayout for the cast.
      return new ItemTabDesktopClueBinding((ConstraintLayout) rootView, mItemClueDot, mTvName);
    }
    // The order matters for reporting. If both views are absent, id still holds R.id.mItemClueDot,
    // because the break happens before mTvName is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
