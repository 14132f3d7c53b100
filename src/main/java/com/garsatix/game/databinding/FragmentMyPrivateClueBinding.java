/*
 * Gives typed access to the fragment_my_private_clue layout, whose root is a ContentEmptyView
 * holding a RecyclerView. bind casts the root, looks up the single child by ID and returns the
 * binding, or throws naming the missing ID; inflate builds the tree and delegates to bind.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.ContentEmptyView;

public final class FragmentMyPrivateClueBinding implements ViewBinding {
  @NonNull
  private final ContentEmptyView rootView;

  /**
   * The same object as rootView: bind passes its one cast root for both constructor arguments.
   */
  @NonNull
  public final ContentEmptyView mContentEmptyView;

  @NonNull
  public final RecyclerView mRvClueProfile;

  private FragmentMyPrivateClueBinding(@NonNull ContentEmptyView rootView,
      @NonNull ContentEmptyView mContentEmptyView, @NonNull RecyclerView mRvClueProfile) {
    this.rootView = rootView;
    this.mContentEmptyView = mContentEmptyView;
    this.mRvClueProfile = mRvClueProfile;
  }

  @Override
  @NonNull
  public ContentEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPrivateClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPrivateClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches it, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_private_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPrivateClueBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with a ClassCastException
    // even when the RecyclerView is present.
    ContentEmptyView contentEmptyView = (ContentEmptyView) rootView;

    int id;
    missingId: {
      // Only this child is looked up; if it is absent, the exception message names
      // R.id.mRvClueProfile.
      id = R.id.mRvClueProfile;
      RecyclerView mRvClueProfile = ViewBindings.findChildViewById(rootView, id);
      if (mRvClueProfile == null) {
        break missingId;
      }

      return new FragmentMyPrivateClueBinding((ContentEmptyView) rootView, contentEmptyView,
          mRvClueProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
