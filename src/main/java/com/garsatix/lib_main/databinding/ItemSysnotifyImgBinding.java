/*
 * Binds the item_sysnotify_img layout, whose ConstraintLayout root holds a single required
 * ImageView. inflate creates the views and hands the root to bind, which looks the ImageView up
 * once and stores it with the root.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;

@SuppressWarnings("all")
public final class ItemSysnotifyImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Private, so instances come only from bind, after the child lookup has succeeded.
   */
  private ItemSysnotifyImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysnotifyImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysnotifyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is this layout's own root. addView
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sysnotify_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysnotifyImgBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block: the missing-view error is raised
    // directly, naming iv_bg by its full resource name.
    int id = R.id.iv_bg;
    ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
    if (ivBg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemSysnotifyImgBinding((ConstraintLayout) rootView, ivBg);
  }
}
