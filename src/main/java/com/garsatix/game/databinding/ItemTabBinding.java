/*
 * Holds the icon and label of the item_tab layout, whose root is a LinearLayout. Each inflate
 * overload ends in bind, which looks up both children by id. bind builds the object only when both
 * children are found, so both public fields are non-null after construction.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvTab;

  @NonNull
  public final TextView mTvTab;

  private ItemTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvTab,
      @NonNull TextView mTvTab) {
    this.rootView = rootView;
    this.mIvTab = mIvTab;
    this.mTvTab = mTvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the tab root is created detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Supplying parent lets the inflater compute layout params, while the attach decision is made
    // by the flag below. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvTab;
      ImageView mIvTab = ViewBindings.findChildViewById(rootView, id);
      if (mIvTab == null) {
        break missingId;
      }

      id = R.id.mTvTab;
      TextView mTvTab = ViewBindings.findChildViewById(rootView, id);
      if (mTvTab == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ItemTabBinding((LinearLayout) rootView, mIvTab, mTvTab);
    }
    // If mIvTab is found but mTvTab is not, id equals R.id.mTvTab at the break, so the message
    // names the label view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
