/*
 * Wraps the item_game_sound layout, holding its root ConstraintLayout plus an image and a text
 * view found by id. Inflating goes through bind, which throws rather than returning a holder with
 * a missing child.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ItemGameSoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mItemIv;

  @NonNull
  public final TextView mItemTv;

  private ItemGameSoundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mItemIv,
      @NonNull TextView mItemTv) {
    this.rootView = rootView;
    this.mItemIv = mItemIv;
    this.mItemTv = mItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; with attachToParent true the view
    // is added by the addView call below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_game_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameSoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mItemIv;
      ImageView mItemIv = ViewBindings.findChildViewById(rootView, id);
      if (mItemIv == null) {
        break missingId;
      }

      id = R.id.mItemTv;
      TextView mItemTv = ViewBindings.findChildViewById(rootView, id);
      if (mItemTv == null) {
        break missingId;
      }

      // Only reached after both lookups succeed; the cast throws ClassCastException if the root
      // handed to bind is not a ConstraintLayout.
      return new ItemGameSoundBinding((ConstraintLayout) rootView, mItemIv, mItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id, looked up through the
    // root view's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
