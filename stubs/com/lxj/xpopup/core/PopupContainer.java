// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the frame around a popup's
// impl view that keeps it within the popup's max width/height and at least its minimum height.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

class PopupContainer extends FrameLayout {
    private final BasePopupView popup;

    PopupContainer(Context context, BasePopupView popup) {
        super(context);
        this.popup = popup;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpec = limit(widthMeasureSpec, popup.getMaxWidth());
        int heightSpec = limit(heightMeasureSpec, popup.getMaxHeight());
        super.onMeasure(widthSpec, heightSpec);
        int minHeight = popup.getMinimumHeight();
        if (minHeight > 0 && getMeasuredHeight() < minHeight) {
            int available = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                    ? minHeight : Math.min(minHeight, MeasureSpec.getSize(heightSpec));
            super.onMeasure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY));
        }
    }

    private static int limit(int spec, int max) {
        if (max <= 0) {
            return spec;
        }
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(max, MeasureSpec.getSize(spec)), mode);
    }
}
