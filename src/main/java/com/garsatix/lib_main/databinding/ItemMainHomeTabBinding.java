/*
 * Binds the item_main_home_tab layout to typed fields: a LinearLayout, an ImageView, a TextView,
 * and the top RelativeLayout. inflate builds the tree and bind checks that each required child
 * exists before it constructs the holder. A missing child ends bind with a NullPointerException
 * that names its resource. llParent and rootView are the same object.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;

public final class ItemMainHomeTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final ImageView mIvTab;

  @NonNull
  public final TextView mTvTabName;

  /**
   * Only bind calls this, so every field is set once and is never null.
   */
  private ItemMainHomeTabBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llItem,
      @NonNull RelativeLayout llParent, @NonNull ImageView mIvTab, @NonNull TextView mTvTabName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llParent = llParent;
    this.mIvTab = mIvTab;
    this.mTvTabName = mTvTabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for it. The
    // explicit addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id in id before searching. A break out of the block therefore leaves
    // id holding the view that was not found.
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // llParent is taken from the root by a cast, with no id search. It sits between the lookups,
      // but it cannot fail for a missing id, only with a ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.mIvTab;
      ImageView mIvTab = ViewBindings.findChildViewById(rootView, id);
      if (mIvTab == null) {
        break missingId;
      }

      id = R.id.mTvTabName;
      TextView mTvTabName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTabName == null) {
        break missingId;
      }

      return new ItemMainHomeTabBinding((RelativeLayout) rootView, llItem, llParent, mIvTab,
          mTvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
