/*
 * Inflates or binds the role-selection layout and returns typed references to its RelativeLayout
 * root, a top RelativeLayout, a RecyclerView and two TextViews. Both inflate overloads end in
 * bind, which is the only place the views are looked up. If a layout edit drops or renames one of
 * the four ids, the problem surfaces there as a NullPointerException naming that id.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

/**
 * The constructor is private and called only from bind after every lookup succeeded, so each field
 * holds a non-null view for the lifetime of the instance.
 */
public final class FragmentNewSelectroleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvRole;

  @NonNull
  public final TextView tvLockRole;

  @NonNull
  public final TextView tvTitle;

  private FragmentNewSelectroleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvRole, @NonNull TextView tvLockRole,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.rvRole = rvRole;
    this.tvLockRole = tvLockRole;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentNewSelectroleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false so that parent only supplies layout
   * parameters. The root is then added by hand when requested, which means passing true requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentNewSelectroleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_selectrole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: rl_top, rv_role, tv_lock_role, tv_title. If rv_role is absent, id
   * still holds R.id.rv_role when the block is left, so only that first gap is reported and the
   * later ids are never searched.
   */
  @NonNull
  public static FragmentNewSelectroleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_role;
      RecyclerView rvRole = ViewBindings.findChildViewById(rootView, id);
      if (rvRole == null) {
        break missingId;
      }

      id = R.id.tv_lock_role;
      TextView tvLockRole = ViewBindings.findChildViewById(rootView, id);
      if (tvLockRole == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root fails here
      // with ClassCastException even when all four children were found.
      return new FragmentNewSelectroleBinding((RelativeLayout) rootView, rlTop, rvRole, tvLockRole,
          tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
