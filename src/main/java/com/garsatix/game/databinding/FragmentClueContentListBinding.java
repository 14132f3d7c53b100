/*
 * Binds the fragment_clue_content_list layout, whose root view is itself the RecyclerView, so bind
 * does no child lookup. bind checks the root for null and casts it. The one public field and
 * getRoot then return the same object.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsatix.game.R;

public final class FragmentClueContentListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView mRvClueContent;

  private FragmentClueContentListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView mRvClueContent) {
    this.rootView = rootView;
    this.mRvClueContent = mRvClueContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClueContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClueContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unless attachToParent is true, parent only supplies layout params. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_clue_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClueContentListBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would give a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView. The cast throws ClassCastException if the layout root
    // is not a RecyclerView.
    RecyclerView mRvClueContent = (RecyclerView) rootView;

    return new FragmentClueContentListBinding((RecyclerView) rootView, mRvClueContent);
  }
}
