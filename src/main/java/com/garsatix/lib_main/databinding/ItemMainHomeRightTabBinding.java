/*
 * Holds typed references to the views of the item_main_home_right_tab layout, so callers can reach
 * them without repeated id lookups. The two inflate overloads build the view tree and pass it to
 * bind. bind finds each required child by id, throws on the first one that is absent, and
 * otherwise builds the holder, whose fields are final. The top RelativeLayout is kept twice, once
 * as rootView and once as rlParent, and both refer to the same object.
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

public final class ItemMainHomeRightTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ImageView mIvTab;

  @NonNull
  public final TextView mTvTabName;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Private, so bind is the only way to build an instance, and bind passes a non-null view for
   * every field.
   */
  private ItemMainHomeRightTabBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llItem,
      @NonNull ImageView mIvTab, @NonNull TextView mTvTabName, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.mIvTab = mIvTab;
    this.mTvTabName = mTvTabName;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeRightTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeRightTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false so it can supply layout params,
    // while adding the view is left to the check below. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_main_home_right_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeRightTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order: ll_item, then mIvTab, then mTvTabName. If several are absent,
    // the exception names the first of them in that order.
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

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

      // rlParent needs no lookup because it is the root itself. The cast throws ClassCastException
      // unless the layout's top view is a RelativeLayout.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new ItemMainHomeRightTabBinding((RelativeLayout) rootView, llItem, mIvTab, mTvTabName,
          rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
