/*
 * Binds the view_table_layout_item layout, whose root must be a ConstraintLayout, and returns that
 * root from getRoot. Both inflate overloads inflate the layout, add it to a parent only on
 * request, then pass the root to bind, which wraps it.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsatix.game.R;

public final class ViewTableLayoutItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ViewTableLayoutItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTableLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTableLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, so bind
        // receives the ConstraintLayout.
        View root = inflater.inflate(R.layout.view_table_layout_item, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTableLayoutItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given root is not a ConstraintLayout.
        return new ViewTableLayoutItemBinding((ConstraintLayout) rootView);
    }
}
