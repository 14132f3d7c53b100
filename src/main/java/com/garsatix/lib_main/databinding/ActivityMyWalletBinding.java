/*
 * Binds the views of the activity_my_wallet layout to typed, final fields so callers can reach
 * each view without doing their own lookups. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or pass an already inflated root straight to bind. bind
 * looks up all twenty-seven child views by id, stops at the first one that is absent, and throws
 * an exception naming that id. Only when every view is found does it call the private constructor,
 * so a finished binding never holds a null field. The layout root must be a ConstraintLayout,
 * because bind casts it to that class.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_common.widget.view.MyHorizontalScrollView;
import com.garsatix.lib_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitleView;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references.
   * The list of referenced ids is set in the layout, not in this class.
   */
  @NonNull
  public final Group mGroup;

  @NonNull
  public final MyHorizontalScrollView mHorizontal;

  @NonNull
  public final ImageView mIvDown;

  @NonNull
  public final ImageView mIvEmpty;

  @NonNull
  public final RelativeLayout mRLMoney;

  @NonNull
  public final RelativeLayout mRLMoney2;

  @NonNull
  public final RelativeLayout mRLReceiveMoney;

  @NonNull
  public final RecyclerView mRecyclerBill;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final TextView mTvExchange;

  @NonNull
  public final TextView mTvExplain;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvLine;

  @NonNull
  public final TextView mTvMoneyCount;

  @NonNull
  public final TextView mTvMoneyCount2;

  @NonNull
  public final TextView mTvMoneyRecharge;

  @NonNull
  public final TextView mTvMoneyRecharge2;

  @NonNull
  public final TextView mTvMoneyUnit;

  @NonNull
  public final TextView mTvReceiveMoneyCount;

  @NonNull
  public final TextView mTvReceiveSum;

  @NonNull
  public final TextView mTvRecord;

  @NonNull
  public final TextView mTvWithdrawal;

  /**
   * mView and mView1 are bound as plain View, so only base View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final View mView1;

  /**
   * Receives every view already resolved and non-null. The constructor is private, so the only way
   * to get a binding is through bind, which does the null checks first.
   */
  private ActivityMyWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView mCommonTitleView, @NonNull Group mGroup,
      @NonNull MyHorizontalScrollView mHorizontal, @NonNull ImageView mIvDown,
      @NonNull ImageView mIvEmpty, @NonNull RelativeLayout mRLMoney,
      @NonNull RelativeLayout mRLMoney2, @NonNull RelativeLayout mRLReceiveMoney,
      @NonNull RecyclerView mRecyclerBill, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull TextView mTvDate, @NonNull TextView mTvEmpty, @NonNull TextView mTvExchange,
      @NonNull TextView mTvExplain, @NonNull TextView mTvHint, @NonNull TextView mTvLine,
      @NonNull TextView mTvMoneyCount, @NonNull TextView mTvMoneyCount2,
      @NonNull TextView mTvMoneyRecharge, @NonNull TextView mTvMoneyRecharge2,
      @NonNull TextView mTvMoneyUnit, @NonNull TextView mTvReceiveMoneyCount,
      @NonNull TextView mTvReceiveSum, @NonNull TextView mTvRecord, @NonNull TextView mTvWithdrawal,
      @NonNull View mView, @NonNull View mView1) {
    this.rootView = rootView;
    this.mCommonTitleView = mCommonTitleView;
    this.mGroup = mGroup;
    this.mHorizontal = mHorizontal;
    this.mIvDown = mIvDown;
    this.mIvEmpty = mIvEmpty;
    this.mRLMoney = mRLMoney;
    this.mRLMoney2 = mRLMoney2;
    this.mRLReceiveMoney = mRLReceiveMoney;
    this.mRecyclerBill = mRecyclerBill;
    this.mSmartRefresh = mSmartRefresh;
    this.mTvDate = mTvDate;
    this.mTvEmpty = mTvEmpty;
    this.mTvExchange = mTvExchange;
    this.mTvExplain = mTvExplain;
    this.mTvHint = mTvHint;
    this.mTvLine = mTvLine;
    this.mTvMoneyCount = mTvMoneyCount;
    this.mTvMoneyCount2 = mTvMoneyCount2;
    this.mTvMoneyRecharge = mTvMoneyRecharge;
    this.mTvMoneyRecharge2 = mTvMoneyRecharge2;
    this.mTvMoneyUnit = mTvMoneyUnit;
    this.mTvReceiveMoneyCount = mTvReceiveMoneyCount;
    this.mTvReceiveSum = mTvReceiveSum;
    this.mTvRecord = mTvRecord;
    this.mTvWithdrawal = mTvWithdrawal;
    this.mView = mView;
    this.mView1 = mView1;
  }

  /**
   * Returns the same root instance that was passed to bind. An activity passes this to
   * setContentView to show the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes until the
   * view is added to a container. This is the same as calling the three-argument form with null
   * and false.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When attaching, LayoutInflater returns the parent
    // rather than the new view, and bind needs the new root. Passing parent still lets the
    // inflater build layout params that match the parent's type.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, for example by a fragment. The lookup searches only the
   * root's descendants, so an id on rootView itself is never matched.
   */
  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the block is left early, it still holds the id of the
    // view that was not found.
    int id;
    // A labeled block used as an early exit: any break skips the return and lands on the error
    // path below, so the success path has exactly one exit.
    missingId: {
      id = R.id.mCommonTitleView;
      // findChildViewById returns null rather than throwing when nothing under the root has this
      // id. The result is cast to the variable's type, so a view of the wrong class shows up here
      // as a ClassCastException, not as a null.
      CommonTitleView mCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTitleView == null) {
        break missingId;
      }

      id = R.id.mGroup;
      Group mGroup = ViewBindings.findChildViewById(rootView, id);
      if (mGroup == null) {
        break missingId;
      }

      id = R.id.mHorizontal;
      MyHorizontalScrollView mHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (mHorizontal == null) {
        break missingId;
      }

      id = R.id.mIvDown;
      ImageView mIvDown = ViewBindings.findChildViewById(rootView, id);
      if (mIvDown == null) {
        break missingId;
      }

      id = R.id.mIvEmpty;
      ImageView mIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmpty == null) {
        break missingId;
      }

      id = R.id.mRLMoney;
      RelativeLayout mRLMoney = ViewBindings.findChildViewById(rootView, id);
      if (mRLMoney == null) {
        break missingId;
      }

      id = R.id.mRLMoney2;
      RelativeLayout mRLMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (mRLMoney2 == null) {
        break missingId;
      }

      id = R.id.mRLReceiveMoney;
      RelativeLayout mRLReceiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (mRLReceiveMoney == null) {
        break missingId;
      }

      id = R.id.mRecyclerBill;
      RecyclerView mRecyclerBill = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerBill == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      // SmartRefreshLayout comes from a third-party library rather than AndroidX. It is looked up
      // and null-checked exactly like the platform views.
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.mTvEmpty;
      TextView mTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = R.id.mTvExchange;
      TextView mTvExchange = ViewBindings.findChildViewById(rootView, id);
      if (mTvExchange == null) {
        break missingId;
      }

      id = R.id.mTvExplain;
      TextView mTvExplain = ViewBindings.findChildViewById(rootView, id);
      if (mTvExplain == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvLine;
      TextView mTvLine = ViewBindings.findChildViewById(rootView, id);
      if (mTvLine == null) {
        break missingId;
      }

      id = R.id.mTvMoneyCount;
      TextView mTvMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoneyCount == null) {
        break missingId;
      }

      id = R.id.mTvMoneyCount2;
      TextView mTvMoneyCount2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoneyCount2 == null) {
        break missingId;
      }

      id = R.id.mTvMoneyRecharge;
      TextView mTvMoneyRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoneyRecharge == null) {
        break missingId;
      }

      id = R.id.mTvMoneyRecharge2;
      TextView mTvMoneyRecharge2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoneyRecharge2 == null) {
        break missingId;
      }

      id = R.id.mTvMoneyUnit;
      TextView mTvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.mTvReceiveMoneyCount;
      TextView mTvReceiveMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvReceiveMoneyCount == null) {
        break missingId;
      }

      id = R.id.mTvReceiveSum;
      TextView mTvReceiveSum = ViewBindings.findChildViewById(rootView, id);
      if (mTvReceiveSum == null) {
        break missingId;
      }

      id = R.id.mTvRecord;
      TextView mTvRecord = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecord == null) {
        break missingId;
      }

      id = R.id.mTvWithdrawal;
      TextView mTvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (mTvWithdrawal == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.mView1;
      View mView1 = ViewBindings.findChildViewById(rootView, id);
      if (mView1 == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityMyWalletBinding((ConstraintLayout) rootView, mCommonTitleView, mGroup,
          mHorizontal, mIvDown, mIvEmpty, mRLMoney, mRLMoney2, mRLReceiveMoney, mRecyclerBill,
          mSmartRefresh, mTvDate, mTvEmpty, mTvExchange, mTvExplain, mTvHint, mTvLine, mTvMoneyCount,
          mTvMoneyCount2, mTvMoneyRecharge, mTvMoneyRecharge2, mTvMoneyUnit, mTvReceiveMoneyCount,
          mTvReceiveSum, mTvRecord, mTvWithdrawal, mView, mView1);
    }
    // id holds the first missing id in lookup order. For example, if mTvDate and mView are both
    // absent, the checks stop at mTvDate, and getResourceName returns a name of the form
    // package:id/mTvDate. The local String can reuse the label's name because Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames one of these ids fails here at bind time, not later when the
    // view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
