/*
 * Binds the views of the activity_shopdetail layout to typed fields, so callers use them without
 * their own id lookups. A caller starts at one of the two inflate methods, which both end in bind,
 * or calls bind directly on a tree it already has. bind finds each required view by id in a fixed
 * order and passes the included_top view to IncludeShopdetailTopBinding.bind. It calls the private
 * constructor only after all twelve lookups succeed, and an absent view ends bind with an
 * exception before any instance exists.
 */
package com.garsatix.lib_shop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_shop.R;

public final class ActivityShopdetailBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final android.widget.RelativeLayout rootView;

    /**
     * Holds the binding object built from the included_top view, not the view itself.
     */
    @NonNull
    public final IncludeShopdetailTopBinding includedTop;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDm;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGroup;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvJuben;

    @NonNull
    public final CommonTitleView titlebar;

    @NonNull
    public final android.widget.TextView tvDm;

    @NonNull
    public final android.widget.TextView tvEmpyGroup;

    @NonNull
    public final android.widget.TextView tvEmpyJuben;

    @NonNull
    public final android.widget.TextView tvGroup;

    @NonNull
    public final android.widget.TextView tvJuben;

    @NonNull
    public final android.widget.TextView tvSubmit;

    @NonNull
    public final android.view.View viewSencod;

    /**
     * Private, so bind is the only way to create an instance, and bind calls it only after
     * checking every argument for null.
     */
    private ActivityShopdetailBinding(@NonNull android.widget.RelativeLayout rootView,
                                      @NonNull IncludeShopdetailTopBinding includedTop,
                                      @NonNull androidx.recyclerview.widget.RecyclerView rvDm,
                                      @NonNull androidx.recyclerview.widget.RecyclerView rvGroup,
                                      @NonNull androidx.recyclerview.widget.RecyclerView rvJuben,
                                      @NonNull CommonTitleView titlebar,
                                      @NonNull android.widget.TextView tvDm,
                                      @NonNull android.widget.TextView tvEmpyGroup,
                                      @NonNull android.widget.TextView tvEmpyJuben,
                                      @NonNull android.widget.TextView tvGroup,
                                      @NonNull android.widget.TextView tvJuben,
                                      @NonNull android.widget.TextView tvSubmit,
                                      @NonNull android.view.View viewSencod) {
        this.rootView = rootView;
        this.includedTop = includedTop;
        this.rvDm = rvDm;
        this.rvGroup = rvGroup;
        this.rvJuben = rvJuben;
        this.titlebar = titlebar;
        this.tvDm = tvDm;
        this.tvEmpyGroup = tvEmpyGroup;
        this.tvEmpyJuben = tvEmpyJuben;
        this.tvGroup = tvGroup;
        this.tvJuben = tvJuben;
        this.tvSubmit = tvSubmit;
        this.viewSencod = viewSencod;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout; the value is the root
     * passed to bind.
     */
    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the layout_ attributes on the root
     * element produce no LayoutParams and nothing is attached.
     */
    @NonNull
    public static ActivityShopdetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * A true attachToParent needs a non-null parent, since parent.addView is then called on it.
     */
    @NonNull
    public static ActivityShopdetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the inflated root rather than the
        // parent, which is what bind and addView below need; the parent only supplies
        // LayoutParams.
        android.view.View root = inflater.inflate(com.garsatix.lib_shop.R.layout.activity_shopdetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Accepts any already inflated tree, but its root must be a RelativeLayout, or the cast at the
     * end throws ClassCastException even though every lookup passed.
     */
    @NonNull
    public static ActivityShopdetailBinding bind(@NonNull android.view.View rootView) {
        // id is set before each search, so when a break leaves the block it holds the id of the
        // view that was not found.
        int id;
        missingId:
        {
            id = R.id.included_top;
            // findChildViewById searches the views below rootView, not rootView itself, and gives
            // null when none has this id.
            android.view.View includedTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            // This check is inverted and the remaining lookups nest inside it; a null included_top
            // skips the whole block and reaches the exception with id still R.id.included_top.
            if (includedTop != null) {
                // The included subtree is bound before any later lookup here, so whatever that
                // call throws comes before the checks on rv_dm and the rest.
                IncludeShopdetailTopBinding binding_includedTop = IncludeShopdetailTopBinding.bind(includedTop);
                // Check order decides which id is reported: if rv_dm and tv_submit are both
                // absent, the message names rv_dm because it is checked first.
                id = R.id.rv_dm;
                androidx.recyclerview.widget.RecyclerView rvDm = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (rvDm == null) {
                    break missingId;
                }

                id = R.id.rv_group;
                androidx.recyclerview.widget.RecyclerView rvGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (rvGroup == null) {
                    break missingId;
                }

                id = R.id.rv_juben;
                androidx.recyclerview.widget.RecyclerView rvJuben = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (rvJuben == null) {
                    break missingId;
                }

                id = R.id.titlebar;
                CommonTitleView titlebar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (titlebar == null) {
                    break missingId;
                }

                id = R.id.tv_dm;
                android.widget.TextView tvDm = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (tvDm == null) {
                    break missingId;
                }

                id = R.id.tv_empy_group;
                android.widget.TextView tvEmpyGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (tvEmpyGroup == null) {
                    break missingId;
                }

                id = R.id.tv_empy_juben;
                android.widget.TextView tvEmpyJuben = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (tvEmpyJuben == null) {
                    break missingId;
                }

                id = R.id.tv_group;
                android.widget.TextView tvGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (tvGroup == null) {
                    break missingId;
                }

                id = R.id.tv_juben;
                android.widget.TextView tvJuben = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (tvJuben == null) {
                    break missingId;
                }

                id = R.id.tv_submit;
                android.widget.TextView tvSubmit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (tvSubmit == null) {
                    break missingId;
                }

                id = R.id.view_sencod;
                android.view.View viewSencod = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (viewSencod == null) {
                    break missingId;
                }

                return new ActivityShopdetailBinding((android.widget.RelativeLayout) rootView, binding_includedTop, rvDm,
                        rvGroup, rvJuben, titlebar, tvDm, tvEmpyGroup, tvEmpyJuben, tvGroup, tvJuben, tvSubmit,
                        viewSencod);
            }
        }
        // Example message: "Missing required view with ID: com.garsatix.lib_shop:id/tv_submit". The
        // exception type is NullPointerException whichever id was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
