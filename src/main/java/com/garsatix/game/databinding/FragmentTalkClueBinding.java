/*
 * Binds the talk-clue layout: a ConstraintLayout root with an XPopup BubbleLayout, a RecyclerView,
 * a DrawableTextView and a TextView. Both inflate overloads funnel into bind, which resolves the
 * four ids in a fixed order. The first missing id ends the lookup with a NullPointerException
 * naming it, so a returned binding has all four fields non-null.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.DrawableTextView;
import com.lxj.xpopup.widget.BubbleLayout;

public final class FragmentTalkClueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the XPopup BubbleLayout, so the element with this id must be that class or a
   * subclass, or assigning the lookup result raises ClassCastException.
   */
  @NonNull
  public final BubbleLayout mBubbleLayout;

  @NonNull
  public final RecyclerView mRvClue;

  /**
   * Same type rule as the bubble: the element with this id must be a DrawableTextView or a
   * subclass, not just any TextView.
   */
  @NonNull
  public final DrawableTextView mTvTalk;

  @NonNull
  public final TextView mTvTip;

  private FragmentTalkClueBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout mBubbleLayout, @NonNull RecyclerView mRvClue,
      @NonNull DrawableTextView mTvTalk, @NonNull TextView mTvTip) {
    this.rootView = rootView;
    this.mBubbleLayout = mBubbleLayout;
    this.mRvClue = mRvClue;
    this.mTvTalk = mTvTalk;
    this.mTvTip = mTvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalkClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is manual after inflation with attachToParent false, so parent must be non-null
   * whenever the flag is true.
   */
  @NonNull
  public static FragmentTalkClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_talk_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalkClueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if mRvClue and mTvTip are both missing, the exception names mRvClue, because
    // mTvTalk and mTvTip are never searched.
    missingId: {
      id = R.id.mBubbleLayout;
      BubbleLayout mBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBubbleLayout == null) {
        break missingId;
      }

      id = R.id.mRvClue;
      RecyclerView mRvClue = ViewBindings.findChildViewById(rootView, id);
      if (mRvClue == null) {
        break missingId;
      }

      id = R.id.mTvTalk;
      DrawableTextView mTvTalk = ViewBindings.findChildViewById(rootView, id);
      if (mTvTalk == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvTip == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four children resolved.
      return new FragmentTalkClueBinding((ConstraintLayout) rootView, mBubbleLayout, mRvClue,
          mTvTalk, mTvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
