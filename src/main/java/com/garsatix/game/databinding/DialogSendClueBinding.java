/*
 * Binds the dialog_send_clue layout, a ConstraintLayout root holding a RecyclerView and three
 * TextViews, to final fields. The inflate overloads create the view tree and call bind, which
 * resolves the four children by ID and returns an instance only when all are present.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogSendClueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvPlayer;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvTitle;

  private DialogSendClueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvPlayer, @NonNull TextView mTvCancel, @NonNull TextView mTvConfirm,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mRvPlayer = mRvPlayer;
    this.mTvCancel = mTvCancel;
    this.mTvConfirm = mTvConfirm;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendClueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled with addView rather than by the inflater, so bind gets the layout
    // root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_send_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendClueBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID whose lookup returned null: if mRvPlayer is present but
    // mTvCancel is missing, the message names mTvCancel and the remaining lookups never run.
    int id;
    missingId: {
      id = R.id.mRvPlayer;
      RecyclerView mRvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mRvPlayer == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout; other root types throw ClassCastException
      // here.
      return new DialogSendClueBinding((ConstraintLayout) rootView, mRvPlayer, mTvCancel,
          mTvConfirm, mTvTitle);
    }
    // Reports the missing view by its full resource name and throws NullPointerException instead
    // of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
