/*
 * Binds three required views of the activity_shoprooms layout, a SmartRefreshLayout, a
 * RecyclerView and a title bar, to public final fields. Both inflate methods end in bind, which
 * looks the views up in that order and constructs the binding only when all three are found,
 * otherwise throwing a NullPointerException naming the first missing id.
 */
package com.garsatix.lib_shop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_shop.R;

public final class ActivityShoproomsBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final android.widget.RelativeLayout rootView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mSmartRefreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final CommonTitleView titleBar;

    private ActivityShoproomsBinding(@NonNull android.widget.RelativeLayout rootView,
                                     @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout mSmartRefreshLayout,
                                     @NonNull androidx.recyclerview.widget.RecyclerView rvList,
                                     @NonNull CommonTitleView titleBar) {
        this.rootView = rootView;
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
    public static ActivityShoproomsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityShoproomsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root itself; it is added to
        // parent only when attachToParent is true, which then needs a non-null parent.
        android.view.View root = inflater.inflate(com.garsatix.lib_shop.R.layout.activity_shoprooms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ActivityShoproomsBinding bind(@NonNull android.view.View rootView) {
        // id is set before each lookup, so after a break it names the absent view; with rv_list
        // and title_bar both missing, rv_list is reported.
        int id;
        missingId:
        {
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

            // Only reached when all three views exist; a root that is not a RelativeLayout throws
            // ClassCastException here.
            return new ActivityShoproomsBinding((android.widget.RelativeLayout) rootView, mSmartRefreshLayout,
                    rvList, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
