/*
 * Holds typed references to the views of the dialog_dmendchaptlist layout, a ConstraintLayout root
 * with an ImageView, a RelativeLayout and a RecyclerView. Its layout ids use underscores, and the
 * fields hold their camel-case forms, so iv_top becomes ivTop. The inflate overloads route to
 * bind, which either builds the binding or throws on the first absent child.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogDmendchaptlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlChapter;

  @NonNull
  public final RecyclerView rvChapt;

  /**
   * Private, so only bind builds an instance, and only from views it has checked against null.
   */
  private DialogDmendchaptlistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
      @NonNull RelativeLayout rlChapter, @NonNull RecyclerView rvChapt) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.rlChapter = rlChapter;
    this.rvChapt = rvChapt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDmendchaptlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDmendchaptlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout parameters without receiving it, so the layout root
    // comes back.
    View root = inflater.inflate(R.layout.dialog_dmendchaptlist, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDmendchaptlistBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups use the underscore ids, so a missing view is reported as iv_top rather than the
      // field name ivTop.
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rl_chapter;
      RelativeLayout rlChapter = ViewBindings.findChildViewById(rootView, id);
      if (rlChapter == null) {
        break missingId;
      }

      id = R.id.rv_chapt;
      RecyclerView rvChapt = ViewBindings.findChildViewById(rootView, id);
      if (rvChapt == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows all three lookups; a root of another type throws
      // ClassCastException here.
      return new DialogDmendchaptlistBinding((ConstraintLayout) rootView, ivTop, rlChapter,
          rvChapt);
    }
    // Example: with rl_chapter absent, the message ends with package:id/rl_chapter and rv_chapt is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
