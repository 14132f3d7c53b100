/*
 * Wraps the inflated include_shopmanager_juben layout, exposing two linear layouts, a RecyclerView
 * and five text views as typed final fields. The inflate overloads create the tree from
 * R.layout.include_shopmanager_juben and delegate to bind. bind resolves the eight children in a
 * fixed order and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_shop.R;

public final class IncludeShopmanagerJubenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBindingTips;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvJuen;

  @NonNull
  public final TextView tvJubenBuy;

  @NonNull
  public final TextView tvJubenEmptyTitle;

  @NonNull
  public final TextView tvJubenManager;

  @NonNull
  public final TextView tvJubenTitle;

  @NonNull
  public final TextView tvJubenumTitle;

  /**
   * Reached only from bind, which has already checked each of the eight views for null.
   */
  private IncludeShopmanagerJubenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBindingTips, @NonNull LinearLayout llTop, @NonNull RecyclerView rvJuen,
      @NonNull TextView tvJubenBuy, @NonNull TextView tvJubenEmptyTitle,
      @NonNull TextView tvJubenManager, @NonNull TextView tvJubenTitle,
      @NonNull TextView tvJubenumTitle) {
    this.rootView = rootView;
    this.llBindingTips = llBindingTips;
    this.llTop = llTop;
    this.rvJuen = rvJuen;
    this.tvJubenBuy = tvJubenBuy;
    this.tvJubenEmptyTitle = tvJubenEmptyTitle;
    this.tvJubenManager = tvJubenManager;
    this.tvJubenTitle = tvJubenTitle;
    this.tvJubenumTitle = tvJubenumTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShopmanagerJubenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShopmanagerJubenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false, and the root is added with
    // parent.addView only when the caller asks for it. The instance is then built by the same bind
    // path either way.
    View root = inflater.inflate(R.layout.include_shopmanager_juben, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShopmanagerJubenBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out to the throw below, skipping construction, with id
    // still set to the view that failed.
    missingId: {
      id = R.id.ll_binding_tips;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself. A root that happened to carry this id would therefore not be matched.
      LinearLayout llBindingTips = ViewBindings.findChildViewById(rootView, id);
      if (llBindingTips == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_juen;
      RecyclerView rvJuen = ViewBindings.findChildViewById(rootView, id);
      if (rvJuen == null) {
        break missingId;
      }

      id = R.id.tv_juben_buy;
      TextView tvJubenBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvJubenBuy == null) {
        break missingId;
      }

      id = R.id.tv_juben_empty_title;
      TextView tvJubenEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJubenEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_juben_manager;
      TextView tvJubenManager = ViewBindings.findChildViewById(rootView, id);
      if (tvJubenManager == null) {
        break missingId;
      }

      id = R.id.tv_juben_title;
      TextView tvJubenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJubenTitle == null) {
        break missingId;
      }

      // Last lookup; when only tv_jubenum_title is missing, the first seven succeed and the error
      // names tv_jubenum_title.
      id = R.id.tv_jubenum_title;
      TextView tvJubenumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJubenumTitle == null) {
        break missingId;
      }

      return new IncludeShopmanagerJubenBinding((RelativeLayout) rootView, llBindingTips, llTop,
          rvJuen, tvJubenBuy, tvJubenEmptyTitle, tvJubenManager, tvJubenTitle, tvJubenumTitle);
    }
    // getResourceName gives the readable package:type/name form of the numeric id for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
