/*
 * Binds the item_shop layout to nine typed children under a RelativeLayout root: an
 * ImageFilterView, a nested RelativeLayout, six TextViews, and a plain View. inflate builds the
 * view tree and passes it to bind. bind looks the children up one at a time and stops at the first
 * that is absent. If all are present, it builds the holder, whose fields are final and non-null.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;

public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ivPro;

  /**
   * rlImg is a RelativeLayout found by id under the root. It is a separate view from rootView,
   * though both have the same type.
   */
  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvFansGroup;

  @NonNull
  public final TextView tvGaming;

  @NonNull
  public final TextView tvJubenNum;

  @NonNull
  public final TextView tvRoonNum;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvWait;

  /**
   * Declared as a plain View, so whatever widget class the layout uses for view_bottom is accepted
   * without a cast failure.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private, so bind is the only caller, and it has checked every argument for null.
   */
  private ItemShopBinding(@NonNull RelativeLayout rootView, @NonNull ImageFilterView ivPro,
      @NonNull RelativeLayout rlImg, @NonNull TextView tvFansGroup, @NonNull TextView tvGaming,
      @NonNull TextView tvJubenNum, @NonNull TextView tvRoonNum, @NonNull TextView tvShopname,
      @NonNull TextView tvWait, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivPro = ivPro;
    this.rlImg = rlImg;
    this.tvFansGroup = tvFansGroup;
    this.tvGaming = tvGaming;
    this.tvJubenNum = tvJubenNum;
    this.tvRoonNum = tvRoonNum;
    this.tvShopname = tvShopname;
    this.tvWait = tvWait;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params during inflation. Attaching is done by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The nine lookups follow field order: iv_pro, rl_img, tv_fans_group, tv_gaming, tv_juben_num,
    // tv_roon_num, tv_shopname, tv_wait, view_bottom. If tv_gaming and tv_wait are both absent,
    // tv_gaming is the one reported, and the lookups after it never run.
    missingId: {
      id = R.id.iv_pro;
      ImageFilterView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_fans_group;
      TextView tvFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvFansGroup == null) {
        break missingId;
      }

      id = R.id.tv_gaming;
      TextView tvGaming = ViewBindings.findChildViewById(rootView, id);
      if (tvGaming == null) {
        break missingId;
      }

      id = R.id.tv_juben_num;
      TextView tvJubenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJubenNum == null) {
        break missingId;
      }

      id = R.id.tv_roon_num;
      TextView tvRoonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoonNum == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = ViewBindings.findChildViewById(rootView, id);
      if (tvShopname == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Because the local is a plain View, only absence can fail here. No type mismatch on
      // view_bottom can throw.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. The other arguments are already typed by
      // their lookups.
      return new ItemShopBinding((RelativeLayout) rootView, ivPro, rlImg, tvFansGroup, tvGaming,
          tvJubenNum, tvRoonNum, tvShopname, tvWait, viewBottom);
    }
    // getResourceName gives the package:type/entry form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
