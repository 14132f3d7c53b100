package com.garsatix.lib_common.util

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Lays the given text, tilted and repeated over the whole screen, above an activity's content, so
 * screenshots of scripts and clues carry who took them. One shared instance keeps the colour and
 * alpha for every later show.
 */
class WaterMark private constructor() {

    private var textColor = Color.GRAY
    private var alpha = 50

    fun setTextColor(color: Int) {
        textColor = color
    }

    /** Alpha 0..255 of the text. */
    fun setAlpha(alpha: Int) {
        this.alpha = alpha
    }

    /** Shows text over activity's content, replacing a watermark it already shows. */
    fun show(activity: Activity, text: String) {
        removeWaterMark(activity)
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val view = WaterMarkView(activity, text, textColor, alpha)
        view.tag = TAG
        content.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun removeWaterMark(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        content.findViewWithTag<View>(TAG)?.let { content.removeView(it) }
    }

    private class WaterMarkView(context: Context, private val text: String, color: Int, alpha: Int) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            this.alpha = alpha
            textSize = 14 * context.resources.displayMetrics.scaledDensity
        }

        init {
            isClickable = false
            isFocusable = false
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val step = paint.measureText(text) + paint.textSize * 4
            canvas.save()
            canvas.rotate(-30f, width / 2f, height / 2f)
            var y = -height.toFloat()
            while (y < height * 2) {
                var x = -width.toFloat()
                while (x < width * 2) {
                    canvas.drawText(text, x, y, paint)
                    x += step
                }
                y += paint.textSize * 6
            }
            canvas.restore()
        }
    }

    companion object {
        private const val TAG = "water_mark"
        private val sInstance by lazy { WaterMark() }

        @JvmStatic
        fun getInstance(): WaterMark = sInstance
    }
}
