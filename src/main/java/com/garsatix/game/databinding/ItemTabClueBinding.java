/*
 * Wraps the item_tab_clue layout, whose root is itself the single TextView, so bind needs no child
 * lookup. Both inflate overloads end in bind, which only checks the root for null and casts it.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsatix.game.R;

public final class ItemTabClueBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same view object as rootView, because bind assigns both from one cast.
   */
  @NonNull
  public final TextView itemTvTabClub;

  private ItemTabClueBinding(@NonNull TextView rootView, @NonNull TextView itemTvTabClub) {
    this.rootView = rootView;
    this.itemTvTabClub = itemTvTabClub;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabClueBinding bind(@NonNull View rootView) {
    // With no findChildViewById call that could fail, this check is what rejects a null root,
    // throwing NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id check comes before this cast. Any root that is not a TextView throws
    // ClassCastException here.
    TextView itemTvTabClub = (TextView) rootView;

    return new ItemTabClueBinding((TextView) rootView, itemTvTabClub);
  }
}
