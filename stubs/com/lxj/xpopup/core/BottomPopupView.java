// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a popup whose impl layout
// sits at the bottom of the screen, full width unless getPopupWidth says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    /** Holds the impl layout as its only child. */
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected View createContentView() {
        bottomPopupContainer = new PopupContainer(getContext(), this);
        fillContainer(bottomPopupContainer);
        return bottomPopupContainer;
    }

    @Override
    protected FrameLayout.LayoutParams contentParams(View content) {
        int width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
