/*
 * Inflates layout_common_empty straight into a required parent and binds its ImageView
 * mIvContentEmpty and TextView mTvContentEmpty. The parent itself serves as the binding's root.
 * getRoot therefore returns the container that was passed in, not a view of this layout.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.R;

import java.util.Objects;

public final class LayoutCommonEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mIvContentEmpty;

  @NonNull
  public final TextView mTvContentEmpty;

  private LayoutCommonEmptyBinding(@NonNull View rootView, @NonNull ImageView mIvContentEmpty,
      @NonNull TextView mTvContentEmpty) {
    this.rootView = rootView;
    this.mIvContentEmpty = mIvContentEmpty;
    this.mTvContentEmpty = mTvContentEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException labelled parent. The two-argument inflate call below
    // adds the inflated views to parent, and the lookups then run against it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_common_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCommonEmptyBinding bind(@NonNull View rootView) {
    // rootView is taken as any View, with no cast. The lookups search its children, and the first
    // missing ID is reported in the exception.
    int id;
    missingId: {
      id = R.id.mIvContentEmpty;
      ImageView mIvContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mIvContentEmpty == null) {
        break missingId;
      }

      id = R.id.mTvContentEmpty;
      TextView mTvContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTvContentEmpty == null) {
        break missingId;
      }

      return new LayoutCommonEmptyBinding(rootView, mIvContentEmpty, mTvContentEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
