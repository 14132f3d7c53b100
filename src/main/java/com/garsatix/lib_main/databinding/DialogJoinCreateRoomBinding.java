/*
 * Gives typed access to the seven child views of the dialog_join_create_room layout, whose root is
 * a LinearLayout. The inflate overloads build the view tree and pass its root to bind; bind can
 * also be called on a root that was inflated elsewhere. bind resolves the five ImageViews and the
 * two ConstraintLayouts by ID, and builds the binding only when every one of them is found. The
 * references it holds are final and never reassigned.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;

/**
 * 选择创建或加入房间
 */
public final class DialogJoinCreateRoomBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout, the same type the cast in bind requires of the
     * root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mIvClose;

    @NonNull
    public final ImageView mIvCreate;

    @NonNull
    public final ImageView mIvCreateArrow;

    @NonNull
    public final ImageView mIvJoin;

    @NonNull
    public final ImageView mIvJoinArrow;

    @NonNull
    public final ConstraintLayout mLayoutCreate;

    @NonNull
    public final ConstraintLayout mLayoutJoin;

    /**
     * Private, so instances exist only after bind has found all seven views.
     */
    private DialogJoinCreateRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvClose,
            @NonNull ImageView mIvCreate, @NonNull ImageView mIvCreateArrow, @NonNull ImageView mIvJoin,
            @NonNull ImageView mIvJoinArrow, @NonNull ConstraintLayout mLayoutCreate,
            @NonNull ConstraintLayout mLayoutJoin) {
        this.rootView = rootView;
        this.mIvClose = mIvClose;
        this.mIvCreate = mIvCreate;
        this.mIvCreateArrow = mIvCreateArrow;
        this.mIvJoin = mIvJoin;
        this.mIvJoinArrow = mIvJoinArrow;
        this.mLayoutCreate = mLayoutCreate;
        this.mLayoutJoin = mLayoutJoin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root's layout_ attributes are not turned into
     * layout params.
     */
    @NonNull
    public static DialogJoinCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJoinCreateRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching, so the returned view is this layout's root; when
        // attaching is requested, it is done by hand below.
        View root = inflater.inflate(R.layout.dialog_join_create_room, parent, false);
        // attachToParent set to true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJoinCreateRoomBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup for the error path.
        int id;
        // Leaving this block by break is the only way to reach the throw.
        missingId: {
            id = R.id.mIvClose;
            ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
            if (mIvClose == null) {
                break missingId;
            }

            id = R.id.mIvCreate;
            ImageView mIvCreate = ViewBindings.findChildViewById(rootView, id);
            if (mIvCreate == null) {
                break missingId;
            }

            id = R.id.mIvCreateArrow;
            ImageView mIvCreateArrow = ViewBindings.findChildViewById(rootView, id);
            if (mIvCreateArrow == null) {
                break missingId;
            }

            // For example, if mIvJoin is absent, the lookups for mIvClose, mIvCreate and
            // mIvCreateArrow succeed, id becomes R.id.mIvJoin and the break fires, so the message
            // names mIvJoin and the later views are never looked up.
            id = R.id.mIvJoin;
            ImageView mIvJoin = ViewBindings.findChildViewById(rootView, id);
            if (mIvJoin == null) {
                break missingId;
            }

            id = R.id.mIvJoinArrow;
            ImageView mIvJoinArrow = ViewBindings.findChildViewById(rootView, id);
            if (mIvJoinArrow == null) {
                break missingId;
            }

            id = R.id.mLayoutCreate;
            ConstraintLayout mLayoutCreate = ViewBindings.findChildViewById(rootView, id);
            if (mLayoutCreate == null) {
                break missingId;
            }

            id = R.id.mLayoutJoin;
            ConstraintLayout mLayoutJoin = ViewBindings.findChildViewById(rootView, id);
            if (mLayoutJoin == null) {
                break missingId;
            }

            // Requires a LinearLayout root; other root types throw ClassCastException here.
            return new DialogJoinCreateRoomBinding((LinearLayout) rootView, mIvClose, mIvCreate, mIvCreateArrow,
                    mIvJoin, mIvJoinArrow, mLayoutCreate, mLayoutJoin);
        }
        // Resource name of the missing ID, for example one ending in id/mLayoutJoin.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
