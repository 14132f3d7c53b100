/*
 * Draws gradeCount five-pointed stars in a row, each filled from the left in proportion to how
 * much of the grade falls on it. A touch sets the grade from the finger's x position. Every
 * change, from code or from touch, goes through the private setGrade. setGrade rounds to
 * gradeStep, clamps to minGrade..gradeCount, redraws and notifies the listener with a flag telling
 * the two sources apart. onMeasure, onTouchEvent and onDraw all work from the same star size and
 * spacing.
 */
package com.garsatix.lib_common.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.garsatix.lib_common.R;

/**
 * A row of stars showing a grade (0..gradeCount, in steps of gradeStep). When enabled, a touch sets
 * the grade and reports it to the listener; disabled it only displays.
 */
public class SimpleRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChanged(SimpleRatingBar ratingBar, float grade, boolean touch);
    }

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int gradeCount = 5;
    private float gradeStep = 0.5f;
    private float minGrade = 0f;
    private float grade = 0f;
    /**
     * Star side and gap in pixels, 14 dp and 4 dp unless set in XML.
     */
    private int gradeSize;
    private int gradeSpace;
    private OnRatingChangeListener onRatingBarChangeListener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        gradeSize = (int) (14 * density);
        gradeSpace = (int) (4 * density);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleRatingBar);
        gradeCount = a.getInt(R.styleable.SimpleRatingBar_gradeCount, gradeCount);
        gradeStep = a.getFloat(R.styleable.SimpleRatingBar_gradeStep, gradeStep);
        minGrade = a.getFloat(R.styleable.SimpleRatingBar_minGrade, minGrade);
        grade = a.getFloat(R.styleable.SimpleRatingBar_grade, grade);
        gradeSize = a.getDimensionPixelSize(R.styleable.SimpleRatingBar_gradeWidth, gradeSize);
        gradeSpace = a.getDimensionPixelSize(R.styleable.SimpleRatingBar_gradeSpace, gradeSpace);
        a.recycle();
        fillPaint.setColor(0xFFFFB22C);
        emptyPaint.setColor(0xFFDDDDDD);
    }

    public float getGrade() {
        return grade;
    }

    public void setGrade(float grade) {
        setGrade(grade, false);
    }

    private void setGrade(float value, boolean touch) {
        // Rounds to the nearest step before clamping. Example: step 0.5 and value 3.3 give
        // round(6.6) = 7, so 3.5; a step of 0 or less skips rounding.
        float stepped = gradeStep > 0 ? Math.round(value / gradeStep) * gradeStep : value;
        // A touch left of the first star gives a negative value, which this clamps to minGrade.
        grade = Math.max(minGrade, Math.min(gradeCount, stepped));
        invalidate();
        // The listener is called on every set, even when the grade is unchanged, which includes
        // each MOVE event of a touch.
        if (onRatingBarChangeListener != null) {
            onRatingBarChangeListener.onRatingChanged(this, grade, touch);
        }
    }

    public OnRatingChangeListener getOnRatingBarChangeListener() {
        return onRatingBarChangeListener;
    }

    public void setOnRatingBarChangeListener(OnRatingChangeListener listener) {
        onRatingBarChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 5 stars of 42 px with 12 px gaps and no padding give 210 + 48 = 258 px wide and
        // 42 px high.
        int width = gradeCount * gradeSize + (gradeCount - 1) * gradeSpace + getPaddingLeft() + getPaddingRight();
        int height = gradeSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Each star plus its gap counts as one grade unit. Adding half a step before setGrade
            // rounds makes the result round up to the next step. Example: x at 1.6 units gives
            // 1.85, stepped to 2.0 rather than 1.5.
            setGrade(x / (gradeSize + gradeSpace) + 0.5f * gradeStep, true);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < gradeCount; i++) {
            float left = getPaddingLeft() + i * (gradeSize + gradeSpace);
            float top = getPaddingTop();
            buildStar(left, top);
            canvas.drawPath(star, emptyPaint);
            // The part of star i covered by the grade, from 0 to 1. Example: grade 2.5 gives 1 for
            // stars 0 and 1, 0.5 for star 2, and 0 for the rest.
            float part = Math.max(0f, Math.min(1f, grade - i));
            if (part > 0f) {
                canvas.save();
                // The filled star is clipped to the left part of its square and drawn over the
                // grey star drawn just before.
                canvas.clipRect(left, top, left + gradeSize * part, top + gradeSize);
                canvas.drawPath(star, fillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top) {
        star.reset();
        // The outer radius is half the star side and the inner radius 0.45 of that; the ten points
        // alternate outer and inner every 36 degrees, starting straight up at 90 degrees.
        float r = gradeSize / 2f, cx = left + r, cy = top + r, inner = r * 0.45f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float radius = k % 2 == 0 ? r : inner;
            float px = cx + (float) (radius * Math.cos(angle));
            // Subtracted because screen y grows downward, so the first point is at the top.
            float py = cy - (float) (radius * Math.sin(angle));
            if (k == 0) star.moveTo(px, py); else star.lineTo(px, py);
        }
        star.close();
    }
}
