// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a popup placed against the
// builder's atView: below it (plus offsetY), or above it when PopupPosition.Top is asked for or
// there is no room below; left-aligned with it, or centred on it with isCenterHorizontal.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    /** Holds the impl layout as its only child. */
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected View createContentView() {
        attachPopupContainer = new PopupContainer(getContext(), this);
        fillContainer(attachPopupContainer);
        return attachPopupContainer;
    }

    @Override
    protected FrameLayout.LayoutParams contentParams(View content) {
        int width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        View anchor = popupInfo.atView;
        if (content == null || anchor == null) {
            return;
        }
        int[] layer = new int[2];
        int[] at = new int[2];
        getLocationOnScreen(layer);
        anchor.getLocationOnScreen(at);
        int anchorX = at[0] - layer[0];
        int anchorY = at[1] - layer[1];
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x = popupInfo.isCenterHorizontal ? anchorX + (anchor.getWidth() - w) / 2 : anchorX;
        x = Math.max(0, Math.min(x, getWidth() - w));
        int below = anchorY + anchor.getHeight() + popupInfo.offsetY;
        int above = anchorY - popupInfo.offsetY - h;
        boolean up = popupInfo.popupPosition == PopupPosition.Top
                || (below + h > getHeight() && above >= 0);
        int y = up ? above : below;
        content.layout(x, y, x + w, y + h);
        onPlaced(up, anchorX + anchor.getWidth() / 2 - x);
    }

    /**
     * After the content is placed: whether it went above the view, and where the view's centre
     * is, in px from the content's left edge.
     */
    protected void onPlaced(boolean above, int anchorCenterX) {
    }
}
