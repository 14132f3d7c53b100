/*
 * Binds the chapter dialog layout, whose root is itself a RecyclerView with no other bound
 * children. inflate builds it and calls bind, which casts the root and stores it both as the root
 * and as mRvChapter.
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

public final class DialogChapterBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView mRvChapter;

  private DialogChapterBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView mRvChapter) {
    this.rootView = rootView;
    this.mRvChapter = mRvChapter;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChapterBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would touch rootView first, so null is rejected
    // explicitly before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's only bound view is its root, so no id search is done. A root that is not a
    // RecyclerView fails with ClassCastException.
    RecyclerView mRvChapter = (RecyclerView) rootView;

    return new DialogChapterBinding((RecyclerView) rootView, mRvChapter);
  }
}
