/*
 * Binds the item_desktop_talk_clue_me layout: a ConstraintLayout root holding a BubbleLayout, an
 * OverlayClueViewMe and a name TextView. The inflate overloads inflate the layout and then
 * delegate to bind. bind resolves the three children in order and either returns a complete
 * binding or throws for the first id it could not find.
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
import com.garsatix.game.common.clue.OverlayClueViewMe;
import com.lxj.xpopup.widget.BubbleLayout;

public final class ItemDesktopTalkClueMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the BubbleLayout widget from the popup library imported above, so the view with this
   * id in the layout must be that class or a subclass.
   */
  @NonNull
  public final BubbleLayout mBubbleLayoutMe;

  @NonNull
  public final OverlayClueViewMe mOverlayClueViewMe;

  @NonNull
  public final TextView mTvNameMe;

  private ItemDesktopTalkClueMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout mBubbleLayoutMe, @NonNull OverlayClueViewMe mOverlayClueViewMe,
      @NonNull TextView mTvNameMe) {
    this.rootView = rootView;
    this.mBubbleLayoutMe = mBubbleLayoutMe;
    this.mOverlayClueViewMe = mOverlayClueViewMe;
    this.mTvNameMe = mTvNameMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesktopTalkClueMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesktopTalkClueMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false returns the inflated item root rather than the parent,
    // which is what bind needs. The manual addView then attaches it only on request.
    View root = inflater.inflate(R.layout.item_desktop_talk_clue_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesktopTalkClueMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mBubbleLayoutMe;
      BubbleLayout mBubbleLayoutMe = ViewBindings.findChildViewById(rootView, id);
      if (mBubbleLayoutMe == null) {
        break missingId;
      }

      id = R.id.mOverlayClueViewMe;
      OverlayClueViewMe mOverlayClueViewMe = ViewBindings.findChildViewById(rootView, id);
      if (mOverlayClueViewMe == null) {
        break missingId;
      }

      id = R.id.mTvNameMe;
      TextView mTvNameMe = ViewBindings.findChildViewById(rootView, id);
      if (mTvNameMe == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other class fails here, even after
      // all three children were found.
      return new ItemDesktopTalkClueMeBinding((ConstraintLayout) rootView, mBubbleLayoutMe,
          mOverlayClueViewMe, mTvNameMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
