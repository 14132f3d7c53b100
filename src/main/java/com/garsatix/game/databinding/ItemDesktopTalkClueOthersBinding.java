/*
 * Binds the item_desktop_talk_clue_others layout: a ConstraintLayout root holding a BubbleLayout,
 * an OverlayClueView and a name TextView. Callers reach bind either directly with an inflated root
 * or through inflate. bind returns a binding with all three children set, or throws a
 * NullPointerException naming the first missing one.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.game.common.clue.OverlayClueView;
import com.lxj.xpopup.widget.BubbleLayout;

public final class ItemDesktopTalkClueOthersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleLayout mBubbleLayout;

  @NonNull
  public final OverlayClueView mOverlayClueView;

  @NonNull
  public final TextView mTvName;

  private ItemDesktopTalkClueOthersBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout mBubbleLayout, @NonNull OverlayClueView mOverlayClueView,
      @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mBubbleLayout = mBubbleLayout;
    this.mOverlayClueView = mOverlayClueView;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesktopTalkClueOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root's layout attributes get no
    // container to build params for until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesktopTalkClueOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_desktop_talk_clue_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesktopTalkClueOthersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets every null check share one error path. A break leaves the block with
    // id set to the lookup that failed, and a full pass returns from inside the block.
    missingId: {
      id = R.id.mBubbleLayout;
      BubbleLayout mBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBubbleLayout == null) {
        break missingId;
      }

      id = R.id.mOverlayClueView;
      OverlayClueView mOverlayClueView = ViewBindings.findChildViewById(rootView, id);
      if (mOverlayClueView == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      return new ItemDesktopTalkClueOthersBinding((ConstraintLayout) rootView, mBubbleLayout,
          mOverlayClueView, mTvName);
    }
    // Reached only through a break, so id always names a view that was absent. getResourceName
    // turns it into a readable name such as package:id/mTvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
