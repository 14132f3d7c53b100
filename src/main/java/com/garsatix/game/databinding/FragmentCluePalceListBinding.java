/*
 * Binds the fragment_clue_palce_list layout: a LinearLayout root holding a plain View line and two
 * RecyclerViews. inflate creates the root and passes it to bind. bind finds the three children in
 * order and throws at the first missing one. The returned instance exposes the root through
 * getRoot and the three children as final fields, all of them non-null.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class FragmentCluePalceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View mClueLine;

  @NonNull
  public final RecyclerView mRvClueContent;

  @NonNull
  public final RecyclerView mRvCluePlace;

  /**
   * Private; bind calls it only after all three lookups returned non-null.
   */
  private FragmentCluePalceListBinding(@NonNull LinearLayout rootView, @NonNull View mClueLine,
      @NonNull RecyclerView mRvClueContent, @NonNull RecyclerView mRvCluePlace) {
    this.rootView = rootView;
    this.mClueLine = mClueLine;
    this.mRvClueContent = mRvClueContent;
    this.mRvCluePlace = mRvCluePlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCluePalceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the root unless attachToParent is true. Then the root is
   * added by hand, and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentCluePalceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clue_palce_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCluePalceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run mClueLine, mRvClueContent, mRvCluePlace. If the first two are both missing, the
    // message names mClueLine.
    missingId: {
      id = R.id.mClueLine;
      View mClueLine = ViewBindings.findChildViewById(rootView, id);
      if (mClueLine == null) {
        break missingId;
      }

      id = R.id.mRvClueContent;
      // The generic lookup casts to RecyclerView here, so a view of another class with this id
      // throws ClassCastException rather than breaking out.
      RecyclerView mRvClueContent = ViewBindings.findChildViewById(rootView, id);
      if (mRvClueContent == null) {
        break missingId;
      }

      id = R.id.mRvCluePlace;
      RecyclerView mRvCluePlace = ViewBindings.findChildViewById(rootView, id);
      if (mRvCluePlace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentCluePalceListBinding((LinearLayout) rootView, mClueLine, mRvClueContent,
          mRvCluePlace);
    }
    // getResourceName gives the package:type/entry name for the message. It throws
    // Resources.NotFoundException if no resource has the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
