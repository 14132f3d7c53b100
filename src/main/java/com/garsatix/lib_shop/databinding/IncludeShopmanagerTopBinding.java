/*
 * Wraps the inflated include_shopmanager_top layout, exposing twenty child views as typed final
 * fields: an image view, an ImageFilterView, layouts, text views and three plain views. The
 * inflate overloads create the tree from R.layout.include_shopmanager_top and hand the root to
 * bind. bind runs twenty lookups in a fixed order and builds the instance only if all succeed.
 * Otherwise it throws a NullPointerException naming the first id it could not find. Ids such as
 * ll_top are searched only under this layout's own root, so the same id name used in another
 * layout does not clash here.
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

public final class IncludeShopmanagerTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageFilterView ivPro;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlDmRequest;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlXdCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDmRequest;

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

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final TextView tvXdCode;

  @NonNull
  public final TextView tvXdCodeTips;

  @NonNull
  public final View viewCodeLine;

  @NonNull
  public final View viewDm;

  @NonNull
  public final View viewLine;

  /**
   * Private with twenty-one arguments; only bind calls it, after checking each of the twenty
   * children for null. A new view field needs a matching parameter, assignment and lookup in bind.
   */
  private IncludeShopmanagerTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuth,
      @NonNull ImageFilterView ivPro, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlDmRequest, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlXdCode, @NonNull TextView tvCopy, @NonNull TextView tvDmRequest,
      @NonNull TextView tvFansGroup, @NonNull TextView tvJoin, @NonNull TextView tvJubenNum,
      @NonNull TextView tvRoonNum, @NonNull TextView tvShopdetail, @NonNull TextView tvShopname,
      @NonNull TextView tvTitleTop, @NonNull TextView tvXdCode, @NonNull TextView tvXdCodeTips,
      @NonNull View viewCodeLine, @NonNull View viewDm, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivPro = ivPro;
    this.llTop = llTop;
    this.rlDmRequest = rlDmRequest;
    this.rlImg = rlImg;
    this.rlXdCode = rlXdCode;
    this.tvCopy = tvCopy;
    this.tvDmRequest = tvDmRequest;
    this.tvFansGroup = tvFansGroup;
    this.tvJoin = tvJoin;
    this.tvJubenNum = tvJubenNum;
    this.tvRoonNum = tvRoonNum;
    this.tvShopdetail = tvShopdetail;
    this.tvShopname = tvShopname;
    this.tvTitleTop = tvTitleTop;
    this.tvXdCode = tvXdCode;
    this.tvXdCodeTips = tvXdCodeTips;
    this.viewCodeLine = viewCodeLine;
    this.viewDm = viewDm;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShopmanagerTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; the root then has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShopmanagerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A given parent only shapes the root's layout parameters,
    // and addView below attaches it when requested. Passing attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.include_shopmanager_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShopmanagerTopBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this labeled block to the throw at its end,
    // skipping the constructor.
    missingId: {
      id = R.id.iv_auth;
      // findChildViewById returns its result already cast to the declared type. A view with this
      // id of an unrelated class therefore fails with ClassCastException instead of null.
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageFilterView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_dm_request;
      RelativeLayout rlDmRequest = ViewBindings.findChildViewById(rootView, id);
      if (rlDmRequest == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_xd_code;
      RelativeLayout rlXdCode = ViewBindings.findChildViewById(rootView, id);
      if (rlXdCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_dm_request;
      TextView tvDmRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvDmRequest == null) {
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

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = R.id.tv_xd_code;
      TextView tvXdCode = ViewBindings.findChildViewById(rootView, id);
      if (tvXdCode == null) {
        break missingId;
      }

      id = R.id.tv_xd_code_tips;
      TextView tvXdCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvXdCodeTips == null) {
        break missingId;
      }

      // Worked case: if view_dm were absent, the eighteen lookups before it succeed, the
      // nineteenth returns null, and id still holds view_dm when the break reaches the throw.
      id = R.id.view_code_line;
      View viewCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeLine == null) {
        break missingId;
      }

      id = R.id.view_dm;
      View viewDm = ViewBindings.findChildViewById(rootView, id);
      if (viewDm == null) {
        break missingId;
      }

      // Final lookup of the twenty; passing it is the only way to reach the constructor call.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a RelativeLayout, even
      // when all children were found.
      return new IncludeShopmanagerTopBinding((RelativeLayout) rootView, ivAuth, ivPro, llTop,
          rlDmRequest, rlImg, rlXdCode, tvCopy, tvDmRequest, tvFansGroup, tvJoin, tvJubenNum,
          tvRoonNum, tvShopdetail, tvShopname, tvTitleTop, tvXdCode, tvXdCodeTips, viewCodeLine,
          viewDm, viewLine);
    }
    // getResourceName expands the stored id into its package:type/name form, so the message shows
    // which view failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
