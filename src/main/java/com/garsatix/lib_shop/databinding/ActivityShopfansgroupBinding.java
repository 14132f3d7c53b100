/*
 * Binds five required views of the activity_shopfansgroup layout to public final fields: an empty
 * view, a SmartRefreshLayout, a RecyclerView, a title bar and the tv_select text view. Callers
 * inflate through either inflate method, both of which end in bind, or call bind on a tree they
 * already have. bind checks the ids in field order and constructs the binding only once all five
 * are found; the first absent one ends in a NullPointerException naming it.
 */
package com.garsatix.lib_shop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_common.widget.view.ContentEmptyView;
import com.garsatix.lib_shop.R;

public final class ActivityShopfansgroupBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final android.widget.RelativeLayout rootView;

    @NonNull
    public final ContentEmptyView emptyView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mSmartRefreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final CommonTitleView titleBar;

    @NonNull
    public final android.widget.TextView tvSelect;

    /**
     * Private, so every instance comes from bind with all five views already checked non-null.
     */
    private ActivityShopfansgroupBinding(@NonNull android.widget.RelativeLayout rootView,
                                         @NonNull ContentEmptyView emptyView,
                                         @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout mSmartRefreshLayout,
                                         @NonNull androidx.recyclerview.widget.RecyclerView rvList,
                                         @NonNull CommonTitleView titleBar,
                                         @NonNull android.widget.TextView tvSelect) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.rvList = rvList;
        this.titleBar = titleBar;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopfansgroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent, so no LayoutParams come from the root's layout_ attributes and
        // nothing is attached.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityShopfansgroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the inflated root itself rather than parent;
        // adding it is done separately, and only when asked.
        android.view.View root = inflater.inflate(com.garsatix.lib_shop.R.layout.activity_shopfansgroup, parent, false);
        // A true attachToParent requires parent to be non-null, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ActivityShopfansgroupBinding bind(@NonNull android.view.View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.empty_view;
            ContentEmptyView emptyView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.mSmartRefreshLayout;
            com.scwang.smart.refresh.layout.SmartRefreshLayout mSmartRefreshLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mSmartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            androidx.recyclerview.widget.RecyclerView rvList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CommonTitleView titleBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // tv_select is checked last, so it is reported only when the other four views are
            // present.
            id = R.id.tv_select;
            android.widget.TextView tvSelect = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; otherwise a ClassCastException
            // comes after all lookups have passed.
            return new ActivityShopfansgroupBinding((android.widget.RelativeLayout) rootView, emptyView,
                    mSmartRefreshLayout, rvList, titleBar, tvSelect);
        }
        // getResourceName gives the full "package:id/name" form, for example
        // "com.garsatix.lib_shop:id/tv_select".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
