/*
 * Draws a faint full ring and, over it, an orange arc with round caps that starts at twelve
 * o'clock. The arc sweeps the progress share of 360 degrees. Setting progress clamps it to 0..100,
 * so 150 becomes 100, and requests a redraw.
 */
package com.garsatix.game.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top as progress goes from 0 to 100 (playback of the music
 * being played into the room).
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Three density-independent pixels converted to pixels, e.g. 9 on a screen with density 3.
     */
    private val ringWidth = 3 * resources.displayMetrics.density
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.parseColor("#33FFFFFF")
    }
    private val progPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FFB13B")
    }
    private val oval = RectF()

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = ringWidth / 2
        // Insetting by half the stroke keeps the ring inside the view; a view that is not square
        // draws an ellipse.
        oval.set(half, half, width - half, height - half)
        canvas.drawArc(oval, 0f, 360f, false, backPaint)
        // The sweep is 360 * progress / 100, so 25 gives 90 degrees, ending at three o'clock.
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, progPaint)
    }
}
