package com.garsatix.lib_common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Wraps a horizontally scrolling child (e.g. a carousel RecyclerView) placed inside another
 * scrolling container: while the child can still scroll in the direction of a horizontal drag, the
 * parents are asked not to intercept, so the drag moves the child instead of the outer page.
 */
public class NestedScrollableHost extends FrameLayout {
    private final int touchSlop;
    private float startX;
    private float startY;

    public NestedScrollableHost(Context context) {
        this(context, null);
    }

    public NestedScrollableHost(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View child() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View child = child();
        ViewGroup parent = (ViewGroup) getParent();
        if (child != null && parent != null) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                startX = e.getX();
                startY = e.getY();
                parent.requestDisallowInterceptTouchEvent(true);
            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = e.getX() - startX;
                float dy = e.getY() - startY;
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    boolean horizontal = Math.abs(dx) > Math.abs(dy);
                    boolean childCan = horizontal && child.canScrollHorizontally(dx > 0 ? -1 : 1);
                    parent.requestDisallowInterceptTouchEvent(childCan);
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
