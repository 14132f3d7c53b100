/*
 * Binds the include_shopmanager_dm layout, rooted at a RelativeLayout, to one RecyclerView and
 * three TextViews. The inflate overloads inflate that layout and then pass it to bind. bind looks
 * up rv_dm, tv_dm_manager, tv_dm_title and tv_dmnum_title in that order. It either returns a
 * binding with all four set or throws, naming the first id that is absent.
 */
package com.garsatix.lib_shop.databinding;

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

import com.garsatix.lib_shop.R;

/**
 * View Binding for include_shopmanager_dm.xml.
 */
public final class IncludeShopmanagerDmBinding implements ViewBinding {
  /**
   * Exactly the view given to bind; getRoot returns it without copying.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvDm;

  @NonNull
  public final TextView tvDmManager;

  @NonNull
  public final TextView tvDmTitle;

  @NonNull
  public final TextView tvDmnumTitle;

  private IncludeShopmanagerDmBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvDm, @NonNull TextView tvDmManager, @NonNull TextView tvDmTitle,
      @NonNull TextView tvDmnumTitle) {
    this.rootView = rootView;
    this.rvDm = rvDm;
    this.tvDmManager = tvDmManager;
    this.tvDmTitle = tvDmTitle;
    this.tvDmnumTitle = tvDmnumTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShopmanagerDmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays unattached and its layout_* attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShopmanagerDmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through the explicit addView, after
    // LayoutParams have been built from parent's type.
    View root = inflater.inflate(R.layout.include_shopmanager_dm, parent, false);
    // A null parent with attachToParent set to true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShopmanagerDmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so if tv_dm_title and tv_dmnum_title are both
    // absent, the error reports tv_dm_title.
    missingId: {
      id = R.id.rv_dm;
      // The result is cast to RecyclerView, so a different widget under rv_dm throws
      // ClassCastException rather than breaking out.
      RecyclerView rvDm = ViewBindings.findChildViewById(rootView, id);
      if (rvDm == null) {
        break missingId;
      }

      id = R.id.tv_dm_manager;
      TextView tvDmManager = ViewBindings.findChildViewById(rootView, id);
      if (tvDmManager == null) {
        break missingId;
      }

      id = R.id.tv_dm_title;
      TextView tvDmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDmTitle == null) {
        break missingId;
      }

      id = R.id.tv_dmnum_title;
      TextView tvDmnumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDmnumTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view is a RelativeLayout.
      return new IncludeShopmanagerDmBinding((RelativeLayout) rootView, rvDm, tvDmManager,
          tvDmTitle, tvDmnumTitle);
    }
    // Turns the int id into its resource name, such as one ending in id/rv_dm, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
