/*
 * Holds typed references to the views of the activity_dm_game_settlement layout so callers reach
 * them without repeated lookups. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up each child view by id in a fixed order and, if all are found, passes them with the root
 * to the private constructor. The first id not found stops the lookups and raises an exception
 * naming that id. The instance holds no other state.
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
import com.garsatix.lib_common.widget.view.ContentEmptyView;
import com.garsatix.lib_common.widget.view.DrawableTextView;

public final class ActivityDmGameSettlementBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot; bind casts the inflated root to this type
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the child with the matching id in the layout, and bind checks each one
   * for null before construction, so no field is null on a built instance.
   */
  @NonNull
  public final ContentEmptyView mContentEmptyView;

  @NonNull
  public final View mLineOne;

  @NonNull
  public final View mLineTop;

  @NonNull
  public final View mLineTwo;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvDone;

  @NonNull
  public final TextView mTvDuration;

  @NonNull
  public final TextView mTvDurationContent;

  @NonNull
  public final DrawableTextView mTvGameEnded;

  @NonNull
  public final TextView mTvGameIncome;

  @NonNull
  public final TextView mTvGameIncomeMoney;

  @NonNull
  public final TextView mTvGiftIncome;

  @NonNull
  public final TextView mTvGiftIncomeMoney;

  @NonNull
  public final TextView mTvGiftList;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewTopBg;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores the references.
   */
  private ActivityDmGameSettlementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentEmptyView mContentEmptyView, @NonNull View mLineOne, @NonNull View mLineTop,
      @NonNull View mLineTwo, @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvDone,
      @NonNull TextView mTvDuration, @NonNull TextView mTvDurationContent,
      @NonNull DrawableTextView mTvGameEnded, @NonNull TextView mTvGameIncome,
      @NonNull TextView mTvGameIncomeMoney, @NonNull TextView mTvGiftIncome,
      @NonNull TextView mTvGiftIncomeMoney, @NonNull TextView mTvGiftList,
      @NonNull TextView mTvTitle, @NonNull View mViewTopBg) {
    this.rootView = rootView;
    this.mContentEmptyView = mContentEmptyView;
    this.mLineOne = mLineOne;
    this.mLineTop = mLineTop;
    this.mLineTwo = mLineTwo;
    this.mRecyclerView = mRecyclerView;
    this.mTvDone = mTvDone;
    this.mTvDuration = mTvDuration;
    this.mTvDurationContent = mTvDurationContent;
    this.mTvGameEnded = mTvGameEnded;
    this.mTvGameIncome = mTvGameIncome;
    this.mTvGameIncomeMoney = mTvGameIncomeMoney;
    this.mTvGiftIncome = mTvGiftIncome;
    this.mTvGiftIncomeMoney = mTvGiftIncomeMoney;
    this.mTvGiftList = mTvGiftList;
    this.mTvTitle = mTvTitle;
    this.mViewTopBg = mViewTopBg;
  }

  /**
   * Returns the same root view that bind received, typed as the layout's root class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDmGameSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by delegating to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDmGameSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false here, so LayoutInflater returns the inflated root
    // itself rather than the parent; a non-null parent still supplies layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_dm_game_settlement, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Resolving the children right after inflation means a layout missing any required id fails
    // here, not at first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityDmGameSettlementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // A break from this labeled block skips the remaining lookups and the return, landing on the
    // exception code with id still set. For example, if mLineTop is absent, id holds
    // R.id.mLineTop, the lookups from mLineTwo onward never run, and the exception names mLineTop.
    missingId: {
      id = R.id.mContentEmptyView;
      ContentEmptyView mContentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mContentEmptyView == null) {
        break missingId;
      }

      id = R.id.mLineOne;
      View mLineOne = ViewBindings.findChildViewById(rootView, id);
      if (mLineOne == null) {
        break missingId;
      }

      id = R.id.mLineTop;
      View mLineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLineTop == null) {
        break missingId;
      }

      id = R.id.mLineTwo;
      View mLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (mLineTwo == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvDone;
      TextView mTvDone = ViewBindings.findChildViewById(rootView, id);
      if (mTvDone == null) {
        break missingId;
      }

      id = R.id.mTvDuration;
      TextView mTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (mTvDuration == null) {
        break missingId;
      }

      id = R.id.mTvDurationContent;
      TextView mTvDurationContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvDurationContent == null) {
        break missingId;
      }

      id = R.id.mTvGameEnded;
      DrawableTextView mTvGameEnded = ViewBindings.findChildViewById(rootView, id);
      if (mTvGameEnded == null) {
        break missingId;
      }

      id = R.id.mTvGameIncome;
      TextView mTvGameIncome = ViewBindings.findChildViewById(rootView, id);
      if (mTvGameIncome == null) {
        break missingId;
      }

      id = R.id.mTvGameIncomeMoney;
      TextView mTvGameIncomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvGameIncomeMoney == null) {
        break missingId;
      }

      id = R.id.mTvGiftIncome;
      TextView mTvGiftIncome = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftIncome == null) {
        break missingId;
      }

      id = R.id.mTvGiftIncomeMoney;
      TextView mTvGiftIncomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftIncomeMoney == null) {
        break missingId;
      }

      id = R.id.mTvGiftList;
      TextView mTvGiftList = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftList == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewTopBg;
      View mViewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewTopBg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // would raise a ClassCastException here even when every child is found.
      return new ActivityDmGameSettlementBinding((ConstraintLayout) rootView, mContentEmptyView,
          mLineOne, mLineTop, mLineTwo, mRecyclerView, mTvDone, mTvDuration, mTvDurationContent,
          mTvGameEnded, mTvGameIncome, mTvGameIncomeMoney, mTvGiftIncome, mTvGiftIncomeMoney,
          mTvGiftList, mTvTitle, mViewTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in package:id/entry form, so the message identifies the
    // missing view without a numeric id lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
