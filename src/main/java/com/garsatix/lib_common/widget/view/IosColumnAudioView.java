/*
 * Draws a vertical rounded column whose lower part is filled white up to progress percent, with
 * the number written near the bottom. A touch anywhere on the column sets progress from the
 * finger's height. setProgress clamps to 0..100 and redraws. onTouchEvent maps each touch to a
 * value, applies it through setProgress, and reports the clamped value to the listener. It uses
 * one callback while the finger moves and the other when it lifts or the gesture is cancelled.
 */
package com.garsatix.lib_common.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A rounded column volume slider in the style of the iOS control centre: the lower part is filled
 * up to the volume (0 to 100). Dragging up or down changes it; the listener hears every change and
 * the value at release.
 */
public class IosColumnAudioView extends View {

    public interface OnSlideChangeListener {
        void onSlideStopTouch(View view, int voice);

        /**
         * Called on DOWN and every MOVE, while onSlideStopTouch is called on UP or CANCEL; both
         * receive the already clamped progress.
         */
        void OnSlideChangeListener(View view, int voice);
    }

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint volumePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress = 0;
    private float radius;
    private OnSlideChangeListener listener;

    public IosColumnAudioView(Context context) {
        this(context, null);
    }

    public IosColumnAudioView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IosColumnAudioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Corner radius of 12 dp, also used as the distance of the text baseline from the bottom.
        radius = 12 * density;
        backPaint.setColor(Color.parseColor("#4DFFFFFF"));
        volumePaint.setColor(Color.WHITE);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setOnSlideChangeListener(OnSlideChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout the height is zero and the value below has no meaning; returning false on
        // DOWN also means no later events of that gesture arrive.
        if (!isEnabled() || getHeight() == 0) return false;
        // The top maps to 100 and the bottom to 0. Example: height 400, y 100 gives (1 - 0.25) *
        // 100 = 75, and a finger above the top gives more than 100, which setProgress clamps.
        int value = Math.round((1f - event.getY() / getHeight()) * 100);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setProgress(value);
                if (listener != null) listener.OnSlideChangeListener(this, progress);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setProgress(value);
                if (listener != null) listener.onSlideStopTouch(this, progress);
                return true;
            default:
                // Other actions are consumed too, so the gesture stays with this view.
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, backPaint);
        int save = canvas.save();
        // Clipping the full rounded rect to its bottom progress percent keeps the fill's lower
        // corners rounded and its top edge flat. Example: h 400 and progress 75 clip from y 100 to
        // 400.
        canvas.clipRect(0, h * (1f - progress / 100f), w, h);
        canvas.drawRoundRect(rect, radius, radius, volumePaint);
        canvas.restoreToCount(save);
        canvas.drawText(String.valueOf(progress), w / 2f, h - radius, textPaint);
    }
}
