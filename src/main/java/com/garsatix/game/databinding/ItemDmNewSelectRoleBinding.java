/*
 * Binds the item_dm_new_select_role layout, whose root is a RelativeLayout holding an
 * ImageFilterView, an ImageView, three TextViews and a plain View. Layout ids are written in
 * snake_case, such as iv_avatar, and the fields carry the camelCase form, such as ivAvatar. Both
 * inflate overloads lead into bind. bind finds the six children in order and either builds the
 * binding or throws for the first missing id.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ItemDmNewSelectRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvCorss;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserNames;

  /**
   * Declared as plain View, so a widget of any class with id view_bottom satisfies the lookup;
   * only its absence makes bind fail.
   */
  @NonNull
  public final View viewBottom;

  private ItemDmNewSelectRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivGender, @NonNull TextView tvCorss,
      @NonNull TextView tvName, @NonNull TextView tvUserNames, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.tvCorss = tvCorss;
    this.tvName = tvName;
    this.tvUserNames = tvUserNames;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDmNewSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDmNewSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dm_new_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDmNewSelectRoleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      // The field keeps the id's spelling, tvCorss for tv_corss. The lookup itself depends only on
      // the R.id reference.
      id = R.id.tv_corss;
      TextView tvCorss = ViewBindings.findChildViewById(rootView, id);
      if (tvCorss == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_names;
      TextView tvUserNames = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNames == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; the constructor then stores it as the
      // value getRoot returns.
      return new ItemDmNewSelectRoleBinding((RelativeLayout) rootView, ivAvatar, ivGender, tvCorss,
          tvName, tvUserNames, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
