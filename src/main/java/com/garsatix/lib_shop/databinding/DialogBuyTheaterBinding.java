/*
 * Binds the dialog_buy_theater layout to five typed TextView references under a LinearLayout root.
 * Both inflate overloads inflate that layout and then pass the result to bind, and bind also
 * accepts a view that was inflated elsewhere. bind looks up each child by resource id in a fixed
 * order. It returns a binding whose final fields are all set, or throws at the first view it
 * cannot find.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_shop.R;

public final class DialogBuyTheaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvBalance;

  @NonNull
  public final TextView mTvBuy;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPrice;

  private DialogBuyTheaterBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvBalance,
      @NonNull TextView mTvBuy, @NonNull TextView mTvHint, @NonNull TextView mTvName,
      @NonNull TextView mTvPrice) {
    this.rootView = rootView;
    this.mTvBalance = mTvBalance;
    this.mTvBuy = mTvBuy;
    this.mTvHint = mTvHint;
    this.mTvName = mTvName;
    this.mTvPrice = mTvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type;
    // attachToRoot stays false so that attaching is left to the next step.
    View root = inflater.inflate(R.layout.dialog_buy_theater, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyTheaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so after a break id still holds the id that was not found; checks
    // run mTvBalance to mTvPrice, and the first one missing is the one reported.
    missingId: {
      id = R.id.mTvBalance;
      // The lookup's result is cast to TextView, so a view with this id but of another class
      // throws ClassCastException rather than reaching the missing-view path.
      TextView mTvBalance = ViewBindings.findChildViewById(rootView, id);
      if (mTvBalance == null) {
        break missingId;
      }

      id = R.id.mTvBuy;
      TextView mTvBuy = ViewBindings.findChildViewById(rootView, id);
      if (mTvBuy == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, for example when bind is
      // given a view from a different layout.
      return new DialogBuyTheaterBinding((LinearLayout) rootView, mTvBalance, mTvBuy, mTvHint,
          mTvName, mTvPrice);
    }
    // getResourceName turns the int id into its package:type/entry name, such as one ending in
    // id/mTvHint, so the message names the view; the exception is a NullPointerException even
    // though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
