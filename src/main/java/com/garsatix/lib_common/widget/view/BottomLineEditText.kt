/*
 * An edit text that removes its background and, when enabled, draws one line across its full width
 * near the bottom. The line's thickness, color and on/off flag come from XML attributes read in
 * init, which only the constructors taking attrs call.
 */
package com.garsatix.lib_common.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.garsatix.lib_common.R

/***
 * 1、自定义一个底线的EditText
 */
class BottomLineEditText : AppCompatEditText {
    private var lineHeight: Float = 0f
    private var linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var lineColor = Color.BLACK
    private var haveBottomLine = true

    /**
     * This skips init, so the background stays and the line uses the paint defaults: black, with
     * strokeWidth 0, which Android draws as a one-pixel hairline.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.BottomLineEditText).apply {
            // The value is in pixels, so a missing attribute gives a 1px line.
            lineHeight = getDimension(R.styleable.BottomLineEditText_lineHeight, 1f)
            lineColor = getColor(R.styleable.BottomLineEditText_lineColor, lineColor)
            haveBottomLine = getBoolean(R.styleable.BottomLineEditText_haveBottomLine, true)
            recycle()
        }
        //去掉背景色
        background = null
        //初始化线
        linePaint.apply {
            color = lineColor
            style = Paint.Style.FILL
            strokeWidth = lineHeight
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The line is drawn after super.onDraw, so it appears over the text content.
        if (canvas == null || !haveBottomLine) {
            return
        }
        // The line sits 3 pixels above the bottom edge, so a 48px tall view draws it at y 45, with
        // the stroke centered on that y.
        canvas.drawLine(
            0f,
            (measuredHeight - 3).toFloat(),
            measuredWidth.toFloat(),
            (measuredHeight - 3).toFloat(),
            linePaint
        )
    }
}
