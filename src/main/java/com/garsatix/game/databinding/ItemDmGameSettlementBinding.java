/*
 * Binds the item_dm_game_settlement layout, giving typed access to one ShapeableImageView and five
 * TextViews on a ConstraintLayout root. Both inflate overloads end in bind. bind looks up the six
 * children in a fixed order and stops at the first one that is missing, so the binding is built
 * only once every field can be set non-null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.game.R;

public final class ItemDmGameSettlementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ShapeableImageView from the Material Components library. The view with id mAvatar must be
   * that class or a subclass, otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView mAvatar;

  @NonNull
  public final TextView mTvGift;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvMoneyContent;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvTime;

  /**
   * Private. The six views arrive from bind already checked, and the fields are final, so each
   * public field stays non-null for the binding's lifetime.
   */
  private ItemDmGameSettlementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mAvatar, @NonNull TextView mTvGift, @NonNull TextView mTvMoney,
      @NonNull TextView mTvMoneyContent, @NonNull TextView mTvName, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mTvGift = mTvGift;
    this.mTvMoney = mTvMoney;
    this.mTvMoneyContent = mTvMoneyContent;
    this.mTvName = mTvName;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDmGameSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDmGameSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because inflating with attach true
    // would return the parent instead of the item root. addView does the attaching afterwards.
    View root = inflater.inflate(R.layout.item_dm_game_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDmGameSettlementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mAvatar;
      ShapeableImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mTvGift;
      TextView mTvGift = ViewBindings.findChildViewById(rootView, id);
      if (mTvGift == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      TextView mTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoney == null) {
        break missingId;
      }

      // mTvMoney and mTvMoneyContent are separate ids, so each needs its own lookup. A layout
      // missing only mTvMoneyContent still fails here, after the three earlier lookups succeed.
      id = R.id.mTvMoneyContent;
      TextView mTvMoneyContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoneyContent == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      return new ItemDmGameSettlementBinding((ConstraintLayout) rootView, mAvatar, mTvGift,
          mTvMoney, mTvMoneyContent, mTvName, mTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
