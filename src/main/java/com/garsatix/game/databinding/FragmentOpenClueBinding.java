/*
 * Binds the clue-opening layout: a ConstraintLayout root with a Barrier, a RecyclerView, a
 * RecyclerCoverFlow, a TextView and a plain background View. Both inflate overloads funnel into
 * bind, which resolves each id in a fixed order. The first id not found ends the lookup with a
 * NullPointerException naming it, so a binding that is returned holds only non-null views.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.lib_common.recycler.RecyclerCoverFlow;

public final class FragmentOpenClueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is itself a View in the hierarchy, so it is found by id like the list and text
   * views.
   */
  @NonNull
  public final Barrier mBarrier;

  @NonNull
  public final RecyclerView mRvClue;

  /**
   * Typed as RecyclerCoverFlow. The lookup's result is assigned to this type, so the element with
   * this id must be that class or a subclass, or a ClassCastException is raised.
   */
  @NonNull
  public final RecyclerCoverFlow mRvMyClue;

  @NonNull
  public final TextView mTvMyClue;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View mViewBgClue;

  private FragmentOpenClueBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier mBarrier,
      @NonNull RecyclerView mRvClue, @NonNull RecyclerCoverFlow mRvMyClue,
      @NonNull TextView mTvMyClue, @NonNull View mViewBgClue) {
    this.rootView = rootView;
    this.mBarrier = mBarrier;
    this.mRvClue = mRvClue;
    this.mRvMyClue = mRvMyClue;
    this.mTvMyClue = mTvMyClue;
    this.mViewBgClue = mViewBgClue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent contributes layout parameters only; attaching is done separately, so passing true with
   * a null parent fails at addView.
   */
  @NonNull
  public static FragmentOpenClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_open_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenClueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order only decides which id is reported. For example, with both mRvClue and mTvMyClue
    // missing, the lookup stops at mRvClue and the exception names it.
    missingId: {
      id = R.id.mBarrier;
      Barrier mBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mBarrier == null) {
        break missingId;
      }

      id = R.id.mRvClue;
      RecyclerView mRvClue = ViewBindings.findChildViewById(rootView, id);
      if (mRvClue == null) {
        break missingId;
      }

      id = R.id.mRvMyClue;
      RecyclerCoverFlow mRvMyClue = ViewBindings.findChildViewById(rootView, id);
      if (mRvMyClue == null) {
        break missingId;
      }

      id = R.id.mTvMyClue;
      TextView mTvMyClue = ViewBindings.findChildViewById(rootView, id);
      if (mTvMyClue == null) {
        break missingId;
      }

      id = R.id.mViewBgClue;
      View mViewBgClue = ViewBindings.findChildViewById(rootView, id);
      if (mViewBgClue == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a wrong root type shows up as
      // ClassCastException rather than a missing-view error.
      return new FragmentOpenClueBinding((ConstraintLayout) rootView, mBarrier, mRvClue, mRvMyClue,
          mTvMyClue, mViewBgClue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
