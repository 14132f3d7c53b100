/*
 * Binds the include_shopdetail_top layout, rooted at a RelativeLayout, to ten child views: two
 * image views, a LinearLayout, a nested RelativeLayout and six TextViews. The inflate overloads
 * inflate that layout and then pass it to bind, and bind also works on a view inflated elsewhere.
 * Resource ids here are in snake_case while the fields are in camelCase, so iv_auth is reached as
 * ivAuth. bind resolves the ids in the order iv_auth through tv_shopname, returns a binding with
 * all ten set, or throws at the first one that is absent.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_shop.R;

/**
 * View Binding for include_shopdetail_top.xml.
 */
public final class IncludeShopdetailTopBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  /**
   * An ImageFilterView, so its API, not only ImageView's, is available to callers through this
   * field.
   */
  @NonNull
  public final ImageFilterView ivPro;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A RelativeLayout inside the root, a separate object from rootView even though both share this
   * type.
   */
  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvFansGroup;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJubenNum;

  @NonNull
  public final TextView tvRoonNum;

  @NonNull
  public final TextView tvShopdetail;

  @NonNull
  public final TextView tvShopname;

  private IncludeShopdetailTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuth,
      @NonNull ImageFilterView ivPro, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlImg,
      @NonNull TextView tvFansGroup, @NonNull TextView tvJoin, @NonNull TextView tvJubenNum,
      @NonNull TextView tvRoonNum, @NonNull TextView tvShopdetail, @NonNull TextView tvShopname) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivPro = ivPro;
    this.llTop = llTop;
    this.rlImg = rlImg;
    this.tvFansGroup = tvFansGroup;
    this.tvJoin = tvJoin;
    this.tvJubenNum = tvJubenNum;
    this.tvRoonNum = tvRoonNum;
    this.tvShopdetail = tvShopdetail;
    this.tvShopname = tvShopname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShopdetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShopdetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build LayoutParams of its type; attachToRoot is false so
    // that attaching is left to the check below.
    View root = inflater.inflate(R.layout.include_shopdetail_top, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException, so a parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShopdetailTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so on break it holds the first id not found, in the order
    // iv_auth, iv_pro, ll_top, rl_img, then the six tv_ ids.
    missingId: {
      id = R.id.iv_auth;
      // The id is iv_auth with underscores while the field is ivAuth, so a search in the layout
      // XML needs the snake_case spelling.
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      // Cast to ImageFilterView on assignment, so a plain ImageView with this id throws
      // ClassCastException instead of the missing-view error.
      ImageFilterView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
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

      id = R.id.tv_shopdetail;
      TextView tvShopdetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShopdetail == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = ViewBindings.findChildViewById(rootView, id);
      if (tvShopname == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout, which happens when
      // bind receives a view from another layout.
      return new IncludeShopdetailTopBinding((RelativeLayout) rootView, ivAuth, ivPro, llTop, rlImg,
          tvFansGroup, tvJoin, tvJubenNum, tvRoonNum, tvShopdetail, tvShopname);
    }
    // getResourceName gives the package:type/entry form of the missing id, for example one ending
    // in id/tv_join, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
