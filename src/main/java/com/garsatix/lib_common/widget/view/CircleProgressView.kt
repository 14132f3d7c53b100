/*
 * Draws a full light-grey ring and, over it, a white arc that starts at the top and sweeps
 * progress × 3.6 degrees. setProgress clamps the value to 0..100 and redraws.
 */
package com.garsatix.lib_common.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top with the progress, 0 to 100.
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val rect = RectF()

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = paint.strokeWidth / 2
        // The ring is inset by half the 3 dp stroke so the stroke is not clipped at the view's
        // edges. Example: progress 25 sweeps 90 degrees, from the top round to the right.
        rect.set(half, half, width - half, height - half)
        paint.color = Color.LTGRAY
        canvas.drawArc(rect, 0f, 360f, false, paint)
        paint.color = Color.WHITE
        canvas.drawArc(rect, -90f, progress * 3.6f, false, paint)
    }
}
