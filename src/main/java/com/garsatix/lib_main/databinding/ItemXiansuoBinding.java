/*
 * Binds the item_xiansuo layout: a RelativeLayout root holding one ImageFilterView and four
 * TextViews, each fetched by ID once and kept as a final field. inflate builds the view tree and
 * passes its root to bind. bind either returns an instance with all five children set or throws
 * naming the first one it could not find.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;

@SuppressWarnings("all")
public final class ItemXiansuoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageFilterView from ConstraintLayout's utils, so the view under iv_bg must be of
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final TextView tvBigtitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemXiansuoBinding(@NonNull RelativeLayout rootView, @NonNull ImageFilterView ivBg,
      @NonNull TextView tvBigtitle, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvBigtitle = tvBigtitle;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiansuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiansuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is always its own root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_xiansuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiansuoBinding bind(@NonNull View rootView) {
    // The order of lookups decides which ID is reported. With iv_bg and tv_bigtitle present and
    // tv_content absent, the chain of checks breaks with id equal to R.id.tv_content, and tv_name
    // and tv_title are not searched.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageFilterView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_bigtitle;
      TextView tvBigtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigtitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException on this cast.
      return new ItemXiansuoBinding((RelativeLayout) rootView, ivBg, tvBigtitle, tvContent, tvName,
          tvTitle);
    }
    // The numeric ID is turned into its resource name here, so the exception text shows which view
    // the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
