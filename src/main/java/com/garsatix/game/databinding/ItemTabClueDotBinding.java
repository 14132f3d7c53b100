/*
 * Holds the text view and the dot view of the item_tab_clue_dot layout inside a ConstraintLayout
 * root. The inflate overloads create the layout and pass it to bind, and bind can also wrap an
 * existing root. bind resolves the text view and then the dot view, and it only returns a binding
 * when both exist.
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

public final class ItemTabClueDotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTvTabClub;

  /**
   * Typed as plain View, so its lookup accepts any view class carrying the mItemClueDot id.
   */
  @NonNull
  public final View mItemClueDot;

  private ItemTabClueDotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTvTabClub, @NonNull View mItemClueDot) {
    this.rootView = rootView;
    this.itemTvTabClub = itemTvTabClub;
    this.mItemClueDot = mItemClueDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabClueDotBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabClueDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the actual attach happens through addView
    // when the flag is set. The parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_tab_clue_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabClueDotBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The layout id item_tv_tab_club is stored in the field itemTvTabClub. A missing view here
      // reports item_tv_tab_club in the error message.
      id = R.id.item_tv_tab_club;
      TextView itemTvTabClub = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTabClub == null) {
        break missingId;
      }

      id = R.id.mItemClueDot;
      View mItemClueDot = ViewBindings.findChildViewById(rootView, id);
      if (mItemClueDot == null) {
        break missingId;
      }

      // Both views were found at this point. The root must be a ConstraintLayout or the cast
      // throws.
      return new ItemTabClueDotBinding((ConstraintLayout) rootView, itemTvTabClub, mItemClueDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
