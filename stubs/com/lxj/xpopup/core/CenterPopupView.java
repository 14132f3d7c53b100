// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a popup whose impl layout
// sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    /** Holds the impl layout as its only child. */
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected View createContentView() {
        centerPopupContainer = new PopupContainer(getContext(), this);
        fillContainer(centerPopupContainer);
        return centerPopupContainer;
    }

    @Override
    protected FrameLayout.LayoutParams contentParams(View content) {
        int width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
    }
}
