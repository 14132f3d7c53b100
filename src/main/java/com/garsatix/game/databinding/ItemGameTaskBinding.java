/*
 * Wraps the item_game_task layout, whose root is a LinearLayout, and keeps typed references to a
 * DrawableEditText and two text views inside it. Callers either inflate a fresh copy, optionally
 * adding it to a parent, or call bind on a view already inflated from this layout. Both paths
 * check the child ids in the order mEtMissionContent, mTvCharterName, mTvMissionTitle and throw on
 * the first that is absent.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.DrawableEditText;

public final class ItemGameTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableEditText mEtMissionContent;

  @NonNull
  public final TextView mTvCharterName;

  @NonNull
  public final TextView mTvMissionTitle;

  private ItemGameTaskBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableEditText mEtMissionContent, @NonNull TextView mTvCharterName,
      @NonNull TextView mTvMissionTitle) {
    this.rootView = rootView;
    this.mEtMissionContent = mEtMissionContent;
    this.mTvCharterName = mTvCharterName;
    this.mTvMissionTitle = mTvMissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the returned root is detached and
    // lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mEtMissionContent;
      // findChildViewById searches the children of rootView, not rootView itself; a view with this
      // id of another class fails with ClassCastException on this assignment.
      DrawableEditText mEtMissionContent = ViewBindings.findChildViewById(rootView, id);
      if (mEtMissionContent == null) {
        break missingId;
      }

      id = R.id.mTvCharterName;
      TextView mTvCharterName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCharterName == null) {
        break missingId;
      }

      id = R.id.mTvMissionTitle;
      TextView mTvMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvMissionTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ItemGameTaskBinding((LinearLayout) rootView, mEtMissionContent, mTvCharterName,
          mTvMissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
