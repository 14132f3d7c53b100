// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a full-width popup that
// drops down from under the builder's atView (or sits above it with PopupPosition.Top), with the
// shadow only over the part of the screen the popup is on.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends AttachPopupView {

    private static final int SHADOW = 0x7F000000;
    private final Paint shadowPaint = new Paint();
    private int shadowTop;
    private int shadowBottom;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        shadowPaint.setColor(SHADOW);
    }

    @Override
    protected FrameLayout.LayoutParams contentParams(View content) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected int layerColor() {
        return Color.TRANSPARENT;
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
        int anchorTop = at[1] - layer[1];
        int h = content.getMeasuredHeight();
        // Here only PopupPosition.Top opens the popup above the anchor. XPopup's
        // PartShadowPopupView also opens above when no position is set and the anchor's centre
        // lies in the lower half of the screen.
        if (popupInfo.popupPosition == PopupPosition.Top) {
            shadowTop = 0;
            shadowBottom = anchorTop;
            int y = Math.max(0, anchorTop - popupInfo.offsetY - h);
            content.layout(0, y, getWidth(), Math.min(anchorTop, y + h));
        } else {
            shadowTop = anchorTop + anchor.getHeight() + popupInfo.offsetY;
            shadowBottom = getHeight();
            content.layout(0, shadowTop, getWidth(), Math.min(getHeight(), shadowTop + h));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!Boolean.FALSE.equals(popupInfo.hasShadowBg) && shadowBottom > shadowTop) {
            canvas.drawRect(0, shadowTop, getWidth(), shadowBottom, shadowPaint);
        }
        super.dispatchDraw(canvas);
    }
}
