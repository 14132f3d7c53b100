/*
 * Binds the item_desktop_my_clue layout, whose root is itself a MyDesktopClueCardView. The binding
 * therefore does no child lookups, and getRoot and mClueCardView return the same object.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsatix.game.R;
import com.garsatix.game.common.clue.MyDesktopClueCardView;

public final class ItemDesktopMyClueBinding implements ViewBinding {
  @NonNull
  private final MyDesktopClueCardView rootView;

  /**
   * Same instance as rootView; the layout exposes only this one view.
   */
  @NonNull
  public final MyDesktopClueCardView mClueCardView;

  private ItemDesktopMyClueBinding(@NonNull MyDesktopClueCardView rootView,
      @NonNull MyDesktopClueCardView mClueCardView) {
    this.rootView = rootView;
    this.mClueCardView = mClueCardView;
  }

  @Override
  @NonNull
  public MyDesktopClueCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesktopMyClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesktopMyClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_desktop_my_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesktopMyClueBinding bind(@NonNull View rootView) {
    // Only a null root is checked here. A root of any class other than MyDesktopClueCardView fails
    // with a ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyDesktopClueCardView mClueCardView = (MyDesktopClueCardView) rootView;

    return new ItemDesktopMyClueBinding((MyDesktopClueCardView) rootView, mClueCardView);
  }
}
