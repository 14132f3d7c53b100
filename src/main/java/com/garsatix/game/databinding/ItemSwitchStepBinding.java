/*
 * Holds the begin button and the step name and status text views of the item_switch_step layout
 * for one list item. Callers get an instance from an inflate overload or by passing an existing
 * root to bind, which every inflate path ends in. bind resolves the three children in a fixed
 * order and throws before construction if any is absent, so every public field is non-null once an
 * instance exists.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ItemSwitchStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton mBtnBegin;

  @NonNull
  public final TextView mTvStepName;

  @NonNull
  public final TextView mTvStepStatue;

  private ItemSwitchStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton mBtnBegin, @NonNull TextView mTvStepName,
      @NonNull TextView mTvStepStatue) {
    this.rootView = rootView;
    this.mBtnBegin = mBtnBegin;
    this.mTvStepName = mTvStepName;
    this.mTvStepStatue = mTvStepStatue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no container layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens separately through
    // addView. Passing attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_switch_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchStepBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mBtnBegin;
      // findChildViewById casts its result to the assigned type. A view with this id that is not
      // an AppCompatButton throws ClassCastException rather than returning null.
      AppCompatButton mBtnBegin = ViewBindings.findChildViewById(rootView, id);
      if (mBtnBegin == null) {
        break missingId;
      }

      id = R.id.mTvStepName;
      TextView mTvStepName = ViewBindings.findChildViewById(rootView, id);
      if (mTvStepName == null) {
        break missingId;
      }

      id = R.id.mTvStepStatue;
      TextView mTvStepStatue = ViewBindings.findChildViewById(rootView, id);
      if (mTvStepStatue == null) {
        break missingId;
      }

      // Only reached after all three lookups found a view. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new ItemSwitchStepBinding((ConstraintLayout) rootView, mBtnBegin, mTvStepName,
          mTvStepStatue);
    }
    // id keeps the value of the lookup that failed. For example, a layout lacking mTvStepStatue
    // but having the other two reports mTvStepStatue's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
