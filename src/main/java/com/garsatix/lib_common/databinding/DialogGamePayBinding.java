/*
 * Binds dialog_game_pay: a RecyclerView, two RelativeLayouts, two ImageViews and two text views
 * under a ConstraintLayout root. inflate builds the tree and calls bind. bind looks up seven ids
 * in a fixed order and stops at the first absent one, throwing with its name. When all seven are
 * found, it hands them with the root to the private constructor, whose argument order differs from
 * the lookup order.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.R;

/**
 * Binding for dialog_game_pay. Its root view must be a ConstraintLayout.
 */
public final class DialogGamePayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are final and set once by the constructor. The binding keeps the same view instances
   * for its whole life, even if the tree is later changed.
   */
  @NonNull
  public final RecyclerView mRecyclerPay;

  @NonNull
  public final RelativeLayout mRLALiPay;

  @NonNull
  public final RelativeLayout mRLWechatPay;

  @NonNull
  public final ImageView mIvSelect;

  @NonNull
  public final ImageView mIvWechatSelect;

  @NonNull
  public final TextView mTvPublish;

  @NonNull
  public final TextView mTvAccountMoney;

  /**
   * Argument order differs from bind's lookup order, so a new view must be added consistently to
   * the field list, the constructor and bind.
   */
  private DialogGamePayBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView mRecyclerPay, @NonNull RelativeLayout mRLALiPay, @NonNull RelativeLayout mRLWechatPay, @NonNull ImageView mIvSelect, @NonNull ImageView mIvWechatSelect, @NonNull TextView mTvPublish, @NonNull TextView mTvAccountMoney) {
    this.rootView = rootView;
    this.mRecyclerPay = mRecyclerPay;
    this.mRLALiPay = mRLALiPay;
    this.mRLWechatPay = mRLWechatPay;
    this.mIvSelect = mIvSelect;
    this.mIvWechatSelect = mIvWechatSelect;
    this.mTvPublish = mTvPublish;
    this.mTvAccountMoney = mTvAccountMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGamePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. The root's layout_ attributes wait for the container
    // it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGamePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself. Attaching, when asked, is done separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGamePayBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below leaves this block with id naming the lookup that failed. The
    // code after the block resolves that id to its resource name for the exception.
    missingId: {
      id = R.id.mIvSelect;
      // The generic lookup takes its type from this assignment. If the view with this id is not an
      // ImageView, a ClassCastException is thrown.
      ImageView mIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelect == null) {
        break missingId;
      }

      id = R.id.mIvWechatSelect;
      ImageView mIvWechatSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvWechatSelect == null) {
        break missingId;
      }

      id = R.id.mRLALiPay;
      RelativeLayout mRLALiPay = ViewBindings.findChildViewById(rootView, id);
      if (mRLALiPay == null) {
        break missingId;
      }

      id = R.id.mRLWechatPay;
      RelativeLayout mRLWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (mRLWechatPay == null) {
        break missingId;
      }

      id = R.id.mRecyclerPay;
      // The type must match RecyclerView, or the assignment throws ClassCastException.
      RecyclerView mRecyclerPay = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerPay == null) {
        break missingId;
      }

      id = R.id.mTvAccountMoney;
      TextView mTvAccountMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccountMoney == null) {
        break missingId;
      }

      id = R.id.mTvPublish;
      TextView mTvPublish = ViewBindings.findChildViewById(rootView, id);
      if (mTvPublish == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws if the root is not a
      // ConstraintLayout.
      return new DialogGamePayBinding((ConstraintLayout) rootView, mRecyclerPay, mRLALiPay, mRLWechatPay, mIvSelect, mIvWechatSelect, mTvPublish, mTvAccountMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException naming only the first missing id, even when more are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
