/*
 * Binds the clue-detail dialog layout to typed fields so callers can reach its views without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind,
 * which finds each required child by id and stops at the first one absent. The root is a
 * FloatLayout, and that same object is exposed both by getRoot() and as mFloatLayout.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.DrawableTextView;
import com.garsatix.lib_common.widget.view.FloatLayout;

public final class DialogViewClueDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(); every other view field refers to a view
   * beneath it.
   */
  @NonNull
  private final FloatLayout rootView;

  @NonNull
  public final ImageView mDragView;

  /**
   * Same instance as rootView, taken by a cast in bind rather than found by id, so it can never
   * cause a missing-view failure.
   */
  @NonNull
  public final FloatLayout mFloatLayout;

  @NonNull
  public final TextView mTvClueCount;

  @NonNull
  public final DrawableTextView mTvClueShare;

  @NonNull
  public final ViewPager2 mVpViewClue;

  private DialogViewClueDetailBinding(@NonNull FloatLayout rootView, @NonNull ImageView mDragView,
      @NonNull FloatLayout mFloatLayout, @NonNull TextView mTvClueCount,
      @NonNull DrawableTextView mTvClueShare, @NonNull ViewPager2 mVpViewClue) {
    this.rootView = rootView;
    this.mDragView = mDragView;
    this.mFloatLayout = mFloatLayout;
    this.mTvClueCount = mTvClueCount;
    this.mTvClueShare = mTvClueShare;
    this.mVpViewClue = mVpViewClue;
  }

  @Override
  @NonNull
  public FloatLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewClueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewClueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent supply layout parameters
    // while attaching is left to the next step; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_view_clue_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewClueDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mDragView;
      ImageView mDragView = ViewBindings.findChildViewById(rootView, id);
      if (mDragView == null) {
        break missingId;
      }

      // The root is cast, not searched for; a layout whose root is not a FloatLayout fails here
      // with ClassCastException.
      FloatLayout mFloatLayout = (FloatLayout) rootView;

      id = R.id.mTvClueCount;
      TextView mTvClueCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueCount == null) {
        break missingId;
      }

      id = R.id.mTvClueShare;
      DrawableTextView mTvClueShare = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueShare == null) {
        break missingId;
      }

      id = R.id.mVpViewClue;
      ViewPager2 mVpViewClue = ViewBindings.findChildViewById(rootView, id);
      if (mVpViewClue == null) {
        break missingId;
      }

      return new DialogViewClueDetailBinding((FloatLayout) rootView, mDragView, mFloatLayout,
          mTvClueCount, mTvClueShare, mVpViewClue);
    }
    // Turns the numeric id of the first missing view into its resource name for the message; for
    // example, a layout lacking only mTvClueShare passes two checks, stops at the third and
    // reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
