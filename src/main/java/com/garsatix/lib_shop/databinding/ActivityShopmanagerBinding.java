/*
 * Binds the activity_shopmanager layout, made of five included sections plus a title bar and the
 * tv_sharedm text view. For each include, bind finds its root by id, passes it to the matching
 * IncludeShopmanager binding class and keeps the resulting binding object, so callers reach each
 * section through includedDm, includedFansgroup, includedJuben, includedRoom or includedTop. The
 * five includes are checked in that order, each nested inside the previous success, followed by
 * title_bar and tv_sharedm. The private constructor runs only when all seven are found.
 */
package com.garsatix.lib_shop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_shop.R;

public final class ActivityShopmanagerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final android.widget.RelativeLayout rootView;

    /**
     * Holds the binding built from the included_dm view rather than the view; the other included
     * fields follow the same pattern.
     */
    @NonNull
    public final IncludeShopmanagerDmBinding includedDm;

    @NonNull
    public final IncludeShopmanagerFansgroupBinding includedFansgroup;

    @NonNull
    public final IncludeShopmanagerJubenBinding includedJuben;

    @NonNull
    public final IncludeShopmanagerRoomBinding includedRoom;

    @NonNull
    public final IncludeShopmanagerTopBinding includedTop;

    @NonNull
    public final CommonTitleView titleBar;

    @NonNull
    public final android.widget.TextView tvSharedm;

    /**
     * Private, so bind is the only source of instances and every argument has been checked
     * non-null first.
     */
    private ActivityShopmanagerBinding(@NonNull android.widget.RelativeLayout rootView,
                                       @NonNull IncludeShopmanagerDmBinding includedDm,
                                       @NonNull IncludeShopmanagerFansgroupBinding includedFansgroup,
                                       @NonNull IncludeShopmanagerJubenBinding includedJuben,
                                       @NonNull IncludeShopmanagerRoomBinding includedRoom,
                                       @NonNull IncludeShopmanagerTopBinding includedTop,
                                       @NonNull CommonTitleView titleBar,
                                       @NonNull android.widget.TextView tvSharedm) {
        this.rootView = rootView;
        this.includedDm = includedDm;
        this.includedFansgroup = includedFansgroup;
        this.includedJuben = includedJuben;
        this.includedRoom = includedRoom;
        this.includedTop = includedTop;
        this.titleBar = titleBar;
        this.tvSharedm = tvSharedm;
    }

    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopmanagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityShopmanagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflated root, not parent, is returned; a true
        // attachToParent then adds it by hand and needs a non-null parent.
        android.view.View root = inflater.inflate(com.garsatix.lib_shop.R.layout.activity_shopmanager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ActivityShopmanagerBinding bind(@NonNull android.view.View rootView) {
        // id is updated before each search, so on any break or fall-through it names the view that
        // was not found.
        int id;
        missingId:
        {
            id = R.id.included_dm;
            android.view.View includedDm = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            // Each include is tested for non-null with the rest nested inside; a null one drops
            // out of every enclosing if to the end of the block with id still naming it, e.g.
            // R.id.included_juben.
            if (includedDm != null) {
                // Include bindings are built one at a time, each before the next lookup, in the
                // order dm, fansgroup, juben, room, top.
                IncludeShopmanagerDmBinding binding_includedDm = IncludeShopmanagerDmBinding.bind(includedDm);
                id = R.id.included_fansgroup;
                android.view.View includedFansgroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (includedFansgroup != null) {
                    IncludeShopmanagerFansgroupBinding binding_includedFansgroup = IncludeShopmanagerFansgroupBinding.bind(includedFansgroup);
                    id = R.id.included_juben;
                    android.view.View includedJuben = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (includedJuben != null) {
                        IncludeShopmanagerJubenBinding binding_includedJuben = IncludeShopmanagerJubenBinding.bind(includedJuben);
                        id = R.id.included_room;
                        android.view.View includedRoom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (includedRoom != null) {
                            IncludeShopmanagerRoomBinding binding_includedRoom = IncludeShopmanagerRoomBinding.bind(includedRoom);
                            id = R.id.included_top;
                            android.view.View includedTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (includedTop != null) {
                                IncludeShopmanagerTopBinding binding_includedTop = IncludeShopmanagerTopBinding.bind(includedTop);
                                // The last two lookups use the flat form instead: a null result
                                // breaks straight out of the labeled block.
                                id = R.id.title_bar;
                                CommonTitleView titleBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (titleBar == null) {
                                    break missingId;
                                }

                                id = R.id.tv_sharedm;
                                android.widget.TextView tvSharedm = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (tvSharedm == null) {
                                    break missingId;
                                }

                                // Reached only with all seven lookups done; the root must still be
                                // a RelativeLayout or this cast throws ClassCastException.
                                return new ActivityShopmanagerBinding((android.widget.RelativeLayout) rootView,
                                        binding_includedDm, binding_includedFansgroup, binding_includedJuben,
                                        binding_includedRoom, binding_includedTop, titleBar, tvSharedm);
                            }
                        }
                    }
                }
            }
        }
        // Whatever failed, the exception type is NullPointerException. The message carries the
        // resource name, for example "com.garsatix.lib_shop:id/included_room".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
