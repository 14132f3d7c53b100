/*
 * Draws a horizontal battery gauge: a stroked rounded outline, a filled bar whose length follows
 * batteryCount as a percentage, and a filled half-oval cap at the right edge. Colors and border
 * width come from XML in initAttr and are copied into two Paints by initPaint. notifyBattery
 * stores a new level and asks for a redraw. onDraw then picks the fill color from that level and
 * draws the outline, bar and cap in that order. borderPaint is shared by the outline and the cap,
 * so each of those two steps sets its own style first.
 */
package com.garsatix.lib_common.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.garsatix.lib_common.R

class BatteryStateView : View {
    private var normalColor = Color.WHITE
    private var lowColor = Color.RED
    private var borderColor = Color.parseColor("#66FFFFFF")
    private var borderWidth = 3f
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val batteryPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * This is the level in percent: drawBattery maps 100 to the full inner width and draws nothing
     * at 0.
     */
    private var batteryCount = 100

    constructor(context: Context) : this(context, null)
    /**
     * This delegates to the three-argument constructor, which already reads attrs and builds the
     * paints, and then reads the attributes once more.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        attrs?.let {
            initAttr(context, it)
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        attrs?.let {
            initAttr(context, it)
        }
        initPaint()
    }

    private fun initAttr(context: Context, attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.BatteryStateView).apply {
            borderColor = getColor(R.styleable.BatteryStateView_borderColor, borderColor)
            lowColor = getColor(R.styleable.BatteryStateView_lowColor, lowColor)
            normalColor = getColor(R.styleable.BatteryStateView_normalColor, normalColor)
            borderWidth = getDimension(R.styleable.BatteryStateView_borderWidth, borderWidth)
            recycle()
        }
        initPaint()
    }

    private fun initPaint() {
        borderPaint.apply {
            color = borderColor
            strokeWidth = borderWidth
            style = Paint.Style.STROKE
        }
        batteryPaint.apply {
            color = normalColor
            style = Paint.Style.FILL
        }
    }

    /**
     * This takes effect on the next draw because onDraw reassigns batteryPaint.color each time,
     * and no redraw is requested here.
     */
    fun setNorColor(color: Int) {
        normalColor = color
    }

    fun setLowColor(color: Int) {
        lowColor = color
    }

    /**
     * The paint is updated too, so the outline changes on the next draw, but like the other
     * setters this does not call invalidate.
     */
    fun setBorderColor(color: Int) {
        borderColor = color
        borderPaint.color = color
    }

    fun setBorderWidth(width: Float) {
        borderWidth = width
        borderPaint.strokeWidth = width
    }

    fun notifyBattery(count: Int) {
        // An equal value is ignored, so repeated reports of the same level cause no redraw.
        if (this.batteryCount != count) {
            this.batteryCount = count
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.run {
            // For example, a level of 20 draws in lowColor and 21 draws in normalColor.
            if (batteryCount <= 20) {
                batteryPaint.color = lowColor
            } else {
                batteryPaint.color = normalColor
            }

            drawRect(this)
            drawBattery(this)
            drawTop(this)
        }
    }

    private fun drawTop(canvas: Canvas) {
        // This leaves borderPaint in FILL, which is why drawRect sets STROKE again at the start of
        // each frame.
        borderPaint.style = Paint.Style.FILL
        val topWidth = context.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_3)
        val topHeight = context.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_2)
        val rect = RectF(
            width - topWidth,
            height / 2 - topHeight,
            width.toFloat(),
            height / 2 + topHeight
        )
        // Starting at -90 degrees (the top) and sweeping 180 degrees clockwise covers the right
        // half of the oval, and with FILL and no center the shape is closed by the vertical chord.
        canvas.drawArc(rect, -90f, 180f, false, borderPaint)
    }

    private fun drawBattery(canvas: Canvas) {
        // An empty battery shows only the outline and the cap.
        if (batteryCount == 0) {
            return
        }
        val padding = context.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_1_5)
        // An inset of twice the border width leaves a gap between the stroked outline and the bar.
        val startX = borderWidth * 2f
        val usableWidth = width - 2 * startX - context.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_1)
        // For example, width 100px, borderWidth 3 (startX 6) and dp_1 at 2px give usableWidth 86,
        // so 50 gives endingX 49.
        val endingX = (startX + batteryCount / 100.toDouble() * usableWidth).toFloat()
        val rectF = RectF(
            startX,
            startX,
            endingX,
            height - startX
        )
        canvas.drawRoundRect(rectF, padding, padding, batteryPaint)
    }

    private fun drawRect(canvas: Canvas) {
        borderPaint.style = Paint.Style.STROKE
        // The outline stops dp_2 short of the right edge to leave room for the cap and uses the
        // same dp_2 as its corner radius. The other sides are inset by borderWidth so the centered
        // stroke stays inside the view.
        val bottomWidth = context.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_2)
        val rectF = RectF(
            borderWidth, borderWidth,
            width - bottomWidth,
            height - borderWidth
        )

        canvas.drawRoundRect(rectF, bottomWidth, bottomWidth, borderPaint)
    }
}
