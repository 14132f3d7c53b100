/*
 * Binds item_shop_juben, a RelativeLayout root holding a level icon, an image, a tag list and
 * three text views, to final typed fields. The inflate overloads inflate the layout and pass the
 * result to bind. bind looks up the six children in order and either builds the binding or throws
 * NullPointerException naming the first missing id. Layout ids are snake case, such as iv_level,
 * while the matching fields are camel case, such as ivLevel.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_shop.R;

public final class ItemShopJubenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageFilterView ivPro;

  /**
   * Only the view is exposed; bind sets no adapter or layout manager on rvTag, so it shows nothing
   * until the caller provides them.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonHour;

  @NonNull
  public final TextView tvPersonNum;

  private ItemShopJubenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLevel,
      @NonNull ImageFilterView ivPro, @NonNull RecyclerView rvTag, @NonNull TextView tvName,
      @NonNull TextView tvPersonHour, @NonNull TextView tvPersonNum) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivPro = ivPro;
    this.rvTag = rvTag;
    this.tvName = tvName;
    this.tvPersonHour = tvPersonHour;
    this.tvPersonNum = tvPersonNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopJubenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes are not applied
    // until the caller adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopJubenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment is false so the bound view is the
    // inflated root, and the caller's flag decides the attach below.
    View root = inflater.inflate(R.layout.item_shop_juben, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopJubenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A missing child breaks out with id still set to it; for example, if rv_tag is absent, id is
    // R.id.rv_tag and the three text views are never looked up.
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageFilterView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person_hour;
      TextView tvPersonHour = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonHour == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a RelativeLayout.
      return new ItemShopJubenBinding((RelativeLayout) rootView, ivLevel, ivPro, rvTag, tvName,
          tvPersonHour, tvPersonNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so a missing tv_person_num is reported by name
    // rather than by its integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
