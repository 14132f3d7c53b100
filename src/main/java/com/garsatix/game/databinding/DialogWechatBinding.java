/*
 * Binds the chat dialog layout, a ConstraintLayout root with nine required descendants, to typed
 * final fields. inflate builds the tree, optionally attaches it, and passes the root to bind. bind
 * checks the ids one after another and throws NullPointerException naming the first id it cannot
 * find. A binding exists only when all nine lookups succeed, so its fields are never null.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogWechatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass under this id satisfies the lookup, and callers
   * get only TextView methods.
   */
  @NonNull
  public final TextView mBtnSend;

  /**
   * A second ConstraintLayout found by id beneath the root; it is a different view from rootView,
   * which getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout mConstraintWechat;

  @NonNull
  public final EditText mEditWechat;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RelativeLayout mRL;

  @NonNull
  public final RecyclerView mRecyclerPerson;

  @NonNull
  public final RecyclerView mRecyclerWechatContent;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvOBHint;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private DialogWechatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mBtnSend,
      @NonNull ConstraintLayout mConstraintWechat, @NonNull EditText mEditWechat,
      @NonNull ImageView mIvClose, @NonNull RelativeLayout mRL,
      @NonNull RecyclerView mRecyclerPerson, @NonNull RecyclerView mRecyclerWechatContent,
      @NonNull TextView mTvHint, @NonNull TextView mTvOBHint) {
    this.rootView = rootView;
    this.mBtnSend = mBtnSend;
    this.mConstraintWechat = mConstraintWechat;
    this.mEditWechat = mEditWechat;
    this.mIvClose = mIvClose;
    this.mRL = mRL;
    this.mRecyclerPerson = mRecyclerPerson;
    this.mRecyclerWechatContent = mRecyclerWechatContent;
    this.mTvHint = mTvHint;
    this.mTvOBHint = mTvOBHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps one path for both cases;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run from mBtnSend to mTvOBHint; a layout missing both mEditWechat and mTvHint
      // reports mEditWechat, because the third check breaks out before the eighth runs.
      id = R.id.mBtnSend;
      TextView mBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSend == null) {
        break missingId;
      }

      id = R.id.mConstraintWechat;
      ConstraintLayout mConstraintWechat = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintWechat == null) {
        break missingId;
      }

      id = R.id.mEditWechat;
      EditText mEditWechat = ViewBindings.findChildViewById(rootView, id);
      if (mEditWechat == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mRL;
      RelativeLayout mRL = ViewBindings.findChildViewById(rootView, id);
      if (mRL == null) {
        break missingId;
      }

      // The two RecyclerViews are told apart only by id; swapping those ids in the layout would
      // still bind without error but give each field the other list.
      id = R.id.mRecyclerPerson;
      RecyclerView mRecyclerPerson = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerPerson == null) {
        break missingId;
      }

      id = R.id.mRecyclerWechatContent;
      RecyclerView mRecyclerWechatContent = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerWechatContent == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvOBHint;
      TextView mTvOBHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvOBHint == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogWechatBinding((ConstraintLayout) rootView, mBtnSend, mConstraintWechat,
          mEditWechat, mIvClose, mRL, mRecyclerPerson, mRecyclerWechatContent, mTvHint, mTvOBHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
