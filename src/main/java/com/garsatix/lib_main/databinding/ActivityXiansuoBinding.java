/*
 * Gives typed access to the views of the activity_xiansuo layout, whose root is a RelativeLayout.
 * Callers either inflate the layout through one of the two inflate methods, or pass a root that is
 * already inflated to bind. Both paths end in bind, which looks up each of the ten child views by
 * ID and hands them to the private constructor. The binding then holds final references that are
 * never reassigned, so it stays tied to one view tree. If any child is missing, bind throws rather
 * than return a partly filled binding.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;

public final class ActivityXiansuoBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRoot returns it with its concrete type, so callers need no
     * cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivLunci;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rlLocation;

    @NonNull
    public final RelativeLayout rlLunci;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final CommonTitleView titleBar;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLunci;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument.
     */
    private ActivityXiansuoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLocation,
            @NonNull ImageView ivLunci, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llTop,
            @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlLunci, @NonNull RecyclerView rvList,
            @NonNull CommonTitleView titleBar, @NonNull TextView tvLocation, @NonNull TextView tvLunci) {
        this.rootView = rootView;
        this.ivLocation = ivLocation;
        this.ivLunci = ivLunci;
        this.llEmpty = llEmpty;
        this.llTop = llTop;
        this.rlLocation = rlLocation;
        this.rlLunci = rlLunci;
        this.rvList = rvList;
        this.titleBar = titleBar;
        this.tvLocation = tvLocation;
        this.tvLunci = tvLunci;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent: the root's layout_ attributes get no parent to build layout
     * params from, and nothing is attached.
     */
    @NonNull
    public static ActivityXiansuoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityXiansuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, is used only so the inflater can build the root's layout params;
        // attachToRoot is always false, so the inflater returns this layout's root and not parent.
        View root = inflater.inflate(R.layout.activity_xiansuo, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            // The view is added before bind runs, so it stays in parent even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityXiansuoBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it still names the view that was
        // not found, and the error message reports that view.
        int id;
        // Every failed lookup breaks out of this labeled block, skips the constructor call and
        // falls through to the throw below; the block completes only by returning.
        missingId: {
            id = R.id.iv_location;
            // Lookups run in this fixed order, so when several views are absent only the first is
            // reported. Example: with ll_empty and rv_list both absent, id is R.id.ll_empty at the
            // break and the message names ll_empty.
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_lunci;
            ImageView ivLunci = ViewBindings.findChildViewById(rootView, id);
            if (ivLunci == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rl_location;
            RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
            if (rlLocation == null) {
                break missingId;
            }

            id = R.id.rl_lunci;
            RelativeLayout rlLunci = ViewBindings.findChildViewById(rootView, id);
            if (rlLunci == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_lunci;
            TextView tvLunci = ViewBindings.findChildViewById(rootView, id);
            if (tvLunci == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ActivityXiansuoBinding((RelativeLayout) rootView, ivLocation, ivLunci, llEmpty, llTop,
                    rlLocation, rlLunci, rvList, titleBar, tvLocation, tvLunci);
        }
        // getResourceName turns the numeric ID into its readable resource name, for example one
        // ending in id/tv_lunci, so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // Reaching this line always throws, so bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
