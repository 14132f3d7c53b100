/*
 * Binds the search-clue-done layout, whose ConstraintLayout root holds a RecyclerView, two
 * TextViews and a plain View. The inflate overloads feed the inflated root to bind, the single
 * lookup point. bind resolves ids in declaration order and either returns a binding with every
 * field non-null or throws a NullPointerException naming the first missing id.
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

public final class FragmentSearchClueDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvPlayer;

  @NonNull
  public final TextView mTvEndSearch;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id and no cast constraint
   * applies.
   */
  @NonNull
  public final View mView;

  private FragmentSearchClueDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvPlayer, @NonNull TextView mTvEndSearch, @NonNull TextView mTvTitle,
      @NonNull View mView) {
    this.rootView = rootView;
    this.mRvPlayer = mRvPlayer;
    this.mTvEndSearch = mTvEndSearch;
    this.mTvTitle = mTvTitle;
    this.mView = mView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchClueDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout parameters; attachment happens separately, so
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentSearchClueDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_clue_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchClueDoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order determines the reported id: if mTvEndSearch and mView are both absent, id still holds
    // R.id.mTvEndSearch when the block exits, and mTvTitle and mView are not searched.
    missingId: {
      id = R.id.mRvPlayer;
      RecyclerView mRvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mRvPlayer == null) {
        break missingId;
      }

      id = R.id.mTvEndSearch;
      TextView mTvEndSearch = ViewBindings.findChildViewById(rootView, id);
      if (mTvEndSearch == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is the last check and throws
      // ClassCastException otherwise.
      return new FragmentSearchClueDoneBinding((ConstraintLayout) rootView, mRvPlayer, mTvEndSearch,
          mTvTitle, mView);
    }
    // getResourceName resolves the int id to its full resource name, so the failure message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
