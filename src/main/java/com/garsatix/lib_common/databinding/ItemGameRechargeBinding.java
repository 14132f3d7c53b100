/*
 * Binds item_game_recharge: two text views under a RelativeLayout root. inflate builds the tree
 * and calls bind. bind casts the root, looks up the two children by id and throws naming the first
 * one absent. The root is handed to the constructor twice, so getRoot() and mRLRecharge are the
 * same view, and code can reach the whole tree through either.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.R;

/**
 * Binds item_game_recharge. The root RelativeLayout is exposed twice, as getRoot() and as mRLRecharge.
 */
public final class ItemGameRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Identical to rootView. Setting a listener or background on either affects the same view.
   */
  @NonNull
  public final RelativeLayout mRLRecharge;

  @NonNull
  public final TextView mTvRealMoney;

  @NonNull
  public final TextView mTvUnrealMoney;

  /**
   * Private, and called only from bind after both text views have been found.
   */
  private ItemGameRechargeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mRLRecharge, @NonNull TextView mTvRealMoney, @NonNull TextView mTvUnrealMoney) {
    this.rootView = rootView;
    this.mRLRecharge = mRLRecharge;
    this.mTvRealMoney = mTvRealMoney;
    this.mTvUnrealMoney = mTvUnrealMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent. With no container, the root's layout_ attributes are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root so bind can take it. If attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameRechargeBinding bind(@NonNull View rootView) {
    // mRLRecharge is the root view itself, and child lookup skips the root, so it is taken by cast.
    RelativeLayout mRLRecharge = (RelativeLayout) rootView;

    int id;
    // Breaking out on a null lookup leaves id naming that view for the exception built after the
    // block.
    missingId: {
      id = R.id.mTvRealMoney;
      // The assignment gives the generic lookup its type. A view with this id that is not a
      // TextView throws ClassCastException.
      TextView mTvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvRealMoney == null) {
        break missingId;
      }

      id = R.id.mTvUnrealMoney;
      TextView mTvUnrealMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnrealMoney == null) {
        break missingId;
      }

      // Passes the root twice, once for getRoot and once for mRLRecharge.
      return new ItemGameRechargeBinding((RelativeLayout) rootView, mRLRecharge, mTvRealMoney, mTvUnrealMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
