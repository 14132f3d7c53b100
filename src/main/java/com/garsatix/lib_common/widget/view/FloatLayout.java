/*
 * Lets the user drag this layout by changing its translation, then animates it to the nearer left
 * or right side of its parent. The final translation is recorded in a static map keyed by view id.
 * onInterceptTouchEvent takes a gesture from the children only once the finger moves past the
 * touch slop, so taps still reach them. onTouchEvent moves the view and, on release, either calls
 * stickToSide or passes the event to the superclass so plain taps can still become clicks.
 * moveToLastPosition reads the stored translation back for any instance with the same id.
 */
package com.garsatix.lib_common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A layout the user can drag around inside its parent. On release it sticks to the nearer side
 * of the parent, finalOffsets dp from the edge, and remembers where it was left (per view id) so
 * that moveToLastPosition can put a newly made one back there. Taps still reach the click
 * listener; enableDrag(false) turns dragging off.
 */
public class FloatLayout extends ConstraintLayout {
    /**
     * Shared by all instances for the life of the process and keyed by getId(), so views without
     * an id all share the NO_ID entry; each value is {translationX, translationY}.
     */
    private static final SparseArray<float[]> LAST_POSITIONS = new SparseArray<>();

    private boolean dragEnabled = true;
    private int finalOffsets = 0;
    private final int touchSlop;
    /**
     * Raw screen coordinates of the finger and the view's translation at ACTION_DOWN; the drag
     * shifts the translation by the finger's raw delta from here, since local coordinates move
     * with the view.
     */
    private float downRawX, downRawY, startTx, startTy;
    private boolean dragging;

    public FloatLayout(Context context) {
        this(context, null);
    }

    public FloatLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void enableDrag(boolean enable) {
        dragEnabled = enable;
    }

    public int getFinalOffsets() {
        return finalOffsets;
    }

    /** The gap in dp kept to the parent's side after a drag ends. */
    public void setFinalOffsets(int offsets) {
        finalOffsets = offsets;
    }

    public void moveToLastPosition() {
        moveToLastPosition(false);
    }

    public void moveToLastPosition(boolean animate) {
        float[] last = LAST_POSITIONS.get(getId());
        // Does nothing until a drag has ended for this id at least once.
        if (last == null) return;
        if (animate) {
            animate().translationX(last[0]).translationY(last[1]).setDuration(200).start();
        } else {
            setTranslationX(last[0]);
            setTranslationY(last[1]);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!dragEnabled) return super.onInterceptTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded here as well because when a child consumes DOWN, onTouchEvent never
                // sees it, and the drag must still start from these values once interception
                // begins.
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                startTx = getTranslationX();
                startTy = getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getRawX() - downRawX) > touchSlop || Math.abs(ev.getRawY() - downRawY) > touchSlop) {
                    dragging = true;
                    // Returning true takes the rest of the gesture from the child; dragging is
                    // already set, so the next MOVE in onTouchEvent moves the view without
                    // checking the slop again.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragEnabled) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                startTx = getTranslationX();
                startTy = getTranslationY();
                dragging = false;
                // The superclass still gets DOWN so pressed state and click detection work, and
                // returning true keeps later events of this gesture coming here.
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downRawX, dy = ev.getRawY() - downRawY;
                // Example: with an 8 px slop, a 5 px move does nothing, while a 12 px move sets
                // dragging and translates by the full 12 px from startTx.
                if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    setTranslationX(startTx + dx);
                    setTranslationY(startTy + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A finished drag, or a cancelled one, is consumed so the superclass never turns
                // it into a click; a plain tap falls through to super, which can fire the click
                // listener.
                if (dragging) {
                    stickToSide();
                    dragging = false;
                    return true;
                }
                return super.onTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    private void stickToSide() {
        View parent = (View) getParent();
        if (parent == null) return;
        // finalOffsets is in dp; e.g. 16 dp at density 3 gives a 48 px gap.
        float gap = finalOffsets * getResources().getDisplayMetrics().density;
        float left = getLeft() + getTranslationX();
        float centre = left + getWidth() / 2f;
        // Example: parent 1080 px wide, view 200 px, gap 48. A centre at 400 snaps to left 48, and
        // a centre at 700 snaps to left 1080 - 200 - 48 = 832.
        float targetLeft = centre < parent.getWidth() / 2f ? gap : parent.getWidth() - getWidth() - gap;
        float top = getTop() + getTranslationY();
        // The vertical position is kept but clamped so the view stays at least gap from the
        // parent's top and bottom.
        float targetTop = Math.max(gap, Math.min(parent.getHeight() - getHeight() - gap, top));
        float tx = targetLeft - getLeft(), ty = targetTop - getTop();
        animate().translationX(tx).translationY(ty).setDuration(200).start();
        // Stores the target translation rather than the current one, so the saved spot is where
        // the animation ends.
        LAST_POSITIONS.put(getId(), new float[]{tx, ty});
    }
}
