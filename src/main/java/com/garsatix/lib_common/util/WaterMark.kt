/*
 * Adds a full-size plain View tagged "water_mark" to the activity's content frame, with a
 * MarkDrawable as its background that paints the text in staggered rows on a rotated canvas. One
 * shared instance holds the style. The setters chain and affect only later show calls, because
 * each drawable copies the values when it is created. show removes any earlier overlay first, so
 * an activity has at most one.
 */
package com.garsatix.lib_common.util

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Covers an activity with its text repeated in slanted rows (user name and id), so a photo of the
 * screen shows who was looking at it. The overlay lets touches through.
 */
class WaterMark private constructor() {

    companion object {
        private val instance = WaterMark()

        @JvmStatic
        fun getInstance(): WaterMark = instance

        private const val TAG = "water_mark"
    }

    /**
     * Defaults: grey at alpha 50 out of 255, text size in pixels, and a rotation of -25 degrees.
     */
    private var textColor = Color.parseColor("#AEAEAE")
    private var alpha = 50
    private var textSize = 42f
    private var rotation = -25f

    fun setTextColor(color: Int): WaterMark = apply { textColor = color }

    fun setAlpha(alpha: Int): WaterMark = apply { this.alpha = alpha }

    fun setTextSize(size: Float): WaterMark = apply { textSize = size }

    fun setRotation(degrees: Float): WaterMark = apply { rotation = degrees }

    fun show(activity: Activity, text: String?) {
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        removeWaterMark(activity)
        val layer = View(activity)
        layer.tag = TAG
        // Neither clickable nor focusable, so touches reach the views underneath.
        layer.isClickable = false
        layer.isFocusable = false
        layer.background = MarkDrawable(text ?: "", textColor, alpha, textSize, rotation)
        root.addView(
            layer,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    fun removeWaterMark(activity: Activity) {
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        root.findViewWithTag<View>(TAG)?.let { root.removeView(it) }
    }

    private class MarkDrawable(
        private val text: String,
        color: Int,
        alpha: Int,
        size: Float,
        private val degrees: Float
    ) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            // Alpha is clamped to 0..255, so 300 becomes 255.
            this.alpha = alpha.coerceIn(0, 255)
            textSize = size
        }

        override fun draw(canvas: Canvas) {
            val w = bounds.width()
            val h = bounds.height()
            // A zero-sized bound or empty text draws nothing; a null text arrives here as "".
            if (w == 0 || h == 0 || text.isEmpty()) return
            val textWidth = paint.measureText(text)
            // Example: text 200 px wide at size 42 gives stepX = 200 + 126 = 326 and stepY = 252.
            val stepX = (textWidth + textSize() * 3).toInt().coerceAtLeast(1)
            val stepY = (textSize() * 6).toInt().coerceAtLeast(1)
            // Rows and columns start half a diagonal before the bounds and end half a diagonal
            // after them, so no corner is left bare once the canvas is rotated about its centre.
            val diagonal = Math.hypot(w.toDouble(), h.toDouble()).toInt()
            canvas.save()
            canvas.rotate(degrees, w / 2f, h / 2f)
            var y = -diagonal / 2
            var row = 0
            while (y < h + diagonal / 2) {
                // Odd rows start half a step further along (163 px in the example above), which
                // staggers the columns.
                var x = -diagonal / 2 + (row % 2) * stepX / 2
                while (x < w + diagonal / 2) {
                    canvas.drawText(text, x.toFloat(), y.toFloat(), paint)
                    x += stepX
                }
                y += stepY
                row++
            }
            canvas.restore()
        }

        private fun textSize() = paint.textSize

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
