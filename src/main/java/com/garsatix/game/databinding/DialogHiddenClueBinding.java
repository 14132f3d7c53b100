/*
 * Binds the dialog_hidden_clue layout, whose root is itself the RecyclerView, so binding needs no
 * child lookups and cannot fail with a missing-view error.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsatix.game.R;

public final class DialogHiddenClueBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView mRvHiddenClue;

  private DialogHiddenClueBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView mRvHiddenClue) {
    this.rootView = rootView;
    this.mRvHiddenClue = mRvHiddenClue;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHiddenClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHiddenClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hidden_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHiddenClueBinding bind(@NonNull View rootView) {
    // Checked here because @NonNull is only an annotation; without this check, a null root would
    // pass through both casts unchanged and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root also fills this field, so getRoot and mRvHiddenClue return the same RecyclerView. A
    // root of another type throws ClassCastException.
    RecyclerView mRvHiddenClue = (RecyclerView) rootView;

    return new DialogHiddenClueBinding((RecyclerView) rootView, mRvHiddenClue);
  }
}
