/*
 * Gives typed access to the views of the include_shop_top layout, whose root is a RelativeLayout.
 * The inflate methods create the hierarchy and pass it to bind, which finds each child by ID and
 * throws a NullPointerException naming the first missing one. The rlShopTop field is not looked
 * up: it is the root itself, so it and getRoot return the same object.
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

public final class IncludeShopTopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets this and rlShopTop from the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ivPro;

  @NonNull
  public final RelativeLayout rlImg;

  /**
   * Always the root view itself rather than a child found by ID, so it is identical to the result
   * of getRoot.
   */
  @NonNull
  public final RelativeLayout rlShopTop;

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
  public final TextView tvTop;

  @NonNull
  public final TextView tvWait;

  /**
   * Private, so instances come only from bind once every child lookup has succeeded.
   */
  private IncludeShopTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageFilterView ivPro,
      @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlShopTop,
      @NonNull TextView tvFansGroup, @NonNull TextView tvGaming, @NonNull TextView tvJubenNum,
      @NonNull TextView tvRoonNum, @NonNull TextView tvShopname, @NonNull TextView tvTop,
      @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.ivPro = ivPro;
    this.rlImg = rlImg;
    this.rlShopTop = rlShopTop;
    this.tvFansGroup = tvFansGroup;
    this.tvGaming = tvGaming;
    this.tvJubenNum = tvJubenNum;
    this.tvRoonNum = tvRoonNum;
    this.tvShopname = tvShopname;
    this.tvTop = tvTop;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout attributes on the root are not resolved
   * against a container.
   */
  @NonNull
  public static IncludeShopTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShopTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the inflater never attaches the view, and the
    // next step does so when asked.
    View root = inflater.inflate(R.layout.include_shop_top, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShopTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before searching, so a break leaves id on the first missing
    // view.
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

      // Taken from rootView by a cast rather than a search; if the root is not a RelativeLayout
      // the cast throws ClassCastException before the remaining lookups run.
      RelativeLayout rlShopTop = (RelativeLayout) rootView;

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

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      return new IncludeShopTopBinding((RelativeLayout) rootView, ivPro, rlImg, rlShopTop,
          tvFansGroup, tvGaming, tvJubenNum, tvRoonNum, tvShopname, tvTop, tvWait);
    }
    // Converts the failing ID into a resource name of the form package:id/entry; for example, a
    // layout without tv_wait reaches the last check and the message ends in id/tv_wait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
