/*
 * Binds four required views of the activity_shopdmlist layout, an empty view, a
 * SmartRefreshLayout, a RecyclerView and a title bar, to public final fields. Both inflate methods
 * end in bind, which looks each view up by id in a fixed order and builds the binding only when
 * all four are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.garsatix.lib_shop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_common.widget.view.ContentEmptyView;
import com.garsatix.lib_shop.R;

public final class ActivityShopdmlistBinding implements androidx.viewbinding.ViewBinding {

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

    private ActivityShopdmlistBinding(@NonNull android.widget.RelativeLayout rootView,
                                      @NonNull ContentEmptyView emptyView,
                                      @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout mSmartRefreshLayout,
                                      @NonNull androidx.recyclerview.widget.RecyclerView rvList,
                                      @NonNull CommonTitleView titleBar) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.rvList = rvList;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopdmlistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityShopdmlistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(com.garsatix.lib_shop.R.layout.activity_shopdmlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ActivityShopdmlistBinding bind(@NonNull android.view.View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the first absent view
        // in this order; with empty_view and rv_list both missing, empty_view is reported.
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

            // The root is cast to RelativeLayout only after all four lookups pass; a layout with a
            // different root type throws ClassCastException here.
            return new ActivityShopdmlistBinding((android.widget.RelativeLayout) rootView, emptyView, mSmartRefreshLayout,
                    rvList, titleBar);
        }
        // getResourceName turns the int id into its package:id/name form for the message, for
        // example com.garsatix.lib_shop:id/title_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
