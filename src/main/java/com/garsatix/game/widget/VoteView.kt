/*
 * Draws a vertical list of vote options on a canvas and lets the user pick one by tapping. setData
 * replaces the items and the mode. onMeasure sizes the view to fit every row. onDraw paints either
 * filled, selectable rows (type 0) or lettered rows with vote counts (other types). Taps go
 * through onTouchEvent to calculationItem, which updates each item's isSelect flag, reports the
 * picked item to onItemSelectListener and redraws. Measuring, drawing and hit testing all use the
 * same row geometry from itemHeight and itemMargin, which styled attributes may override before
 * initPaint sets up the paints.
 */
package com.garsatix.game.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.garsatix.game.bean.VoteItem
import com.garsatix.lib_base.R

/**
 * desc ： 投票
 */
class VoteView : View {

    /**
     * Called for a tap that lands inside a row, with that row's item after its isSelect and index
     * have been set.
     */
    var onItemSelectListener: ((VoteItem) -> Unit)? = null
    /**
     * 0 draws filled rows and accepts taps; 1 draws lettered rows with counts and ignores taps;
     * any other value draws like 1 but still accepts taps.
     */
    private var type: Int = 0
    private var norPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var norColor = Color.parseColor("#FFFFFF")
    private var radius = context.resources.getDimension(R.dimen.dp_6)
    private var itemHeight = context.resources.getDimension(R.dimen.dp_36).toInt()
    private var itemMargin = context.resources.getDimension(R.dimen.dp_10)
    private var contentMargin = context.resources.getDimension(R.dimen.dp_14)
    private var selectPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var selectColor = Color.parseColor("#F9D949")
    private var contentPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    private var countPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    private var contentColor = Color.parseColor("#333333")
    private var contentSize = context.resources.getDimension(R.dimen.sp_12)
    /**
     * Filled by setData; the item objects are shared with the caller, so taps change their
     * isSelect in place.
     */
    private var data: MutableList<VoteItem> = mutableListOf()
    /**
     * Reused for every row so onDraw does not allocate per item.
     */
    private val rectF: RectF = RectF()
    private val percentRectF: RectF = RectF()


    /**
     * Without attributes, only the paints are set up, using the default colors and sizes.
     */
    constructor(context: Context) : super(context) {
        initPaint()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(context, attrs)
    }

    fun setData(data: List<VoteItem>, type: Int = 0) {
        this.type = type
        this.data.clear()
        this.data.addAll(data)
        invalidate()
    }

    private fun initAttrs(context: Context, attrs: AttributeSet) {
        // Attribute values replace the defaults only when the array has entries; initPaint runs
        // afterwards so the paints pick up the new colors and text size.
        val array = context.obtainStyledAttributes(attrs, com.garsatix.game.R.styleable.VoteView)
        if (array.length() > 0) {
            norColor = array.getColor(com.garsatix.game.R.styleable.VoteView_vote_nor_color, norColor)
            selectColor = array.getColor(com.garsatix.game.R.styleable.VoteView_vote_select_color, selectColor)
            contentColor = array.getColor(com.garsatix.game.R.styleable.VoteView_vote_content_color, contentColor)
            radius = array.getDimension(com.garsatix.game.R.styleable.VoteView_vote_radius, radius)
            itemHeight =
                array.getDimension(com.garsatix.game.R.styleable.VoteView_vote_item_height, itemHeight.toFloat())
                    .toInt()
            itemMargin = array.getDimension(com.garsatix.game.R.styleable.VoteView_vote_item_margin, itemMargin)
            contentSize = array.getDimension(com.garsatix.game.R.styleable.VoteView_vote_content_size, contentSize)
            array.recycle()
        }
        initPaint()
    }

    private fun initPaint() {
        norPaint.also {
            it.style = Paint.Style.FILL
            it.color = norColor
        }
        selectPaint.also {
            it.style = Paint.Style.FILL
            it.color = selectColor
        }
        contentPaint.also {
            it.style = Paint.Style.FILL
            it.textSize = contentSize
            it.color = contentColor
            it.textAlign = Paint.Align.LEFT
        }
        countPaint.also {
            it.style = Paint.Style.FILL
            it.textSize = contentSize
            it.color = ColorUtils.getColor(com.garsatix.lib_common.R.color.black)
            it.textAlign = Paint.Align.LEFT
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no items, the default View measurement applies.
        if (data.size == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // 高度
        val measuredHeightAndState = (data.size * itemHeight + (data.size - 1) * itemMargin)
        // The height fits every row plus the gaps between rows: 3 items with itemHeight 36 and
        // itemMargin 10 give 3*36 + 2*10 = 128 px; the width is the spec size whatever its mode.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            measuredHeightAndState.toInt()
        )
    }

    override fun onDraw(canvas: Canvas?) {
        if (data.size == 0) {
            super.onDraw(canvas)
            return
        }
        if (canvas == null) {
            return
        }
        when (type) {
            0 -> {
                data.forEachIndexed { index, item ->
                    rectF.left = 0F
                    // Row i starts at i*(itemHeight+itemMargin), so with 36 and 10, row 1 spans 46
                    // to 82.
                    rectF.top = (index * (itemHeight + itemMargin)).toFloat()
                    rectF.right = width.toFloat()
                    rectF.bottom =
                        index * (itemHeight + itemMargin).toFloat() + itemHeight
                    if (item.isSelect) {
                        canvas.drawRoundRect(rectF, radius, radius, selectPaint)
                    } else {
                        canvas.drawRoundRect(rectF, radius, radius, norPaint)
                    }
                    val fontMetrics = contentPaint.fontMetrics
                    val fontHeight = fontMetrics.descent + fontMetrics.ascent
                    // Ascent is negative, so subtracting half of descent+ascent moves the baseline
                    // down to center the text: row 1 top 46, plus 18, with ascent -11 and descent
                    // 3, gives a baseline of 68.
                    val centerY =
                        index * (itemHeight + itemMargin) + itemHeight / 2 - fontHeight / 2
                    canvas.drawText(item.selectItem, contentMargin, centerY, contentPaint)
                }
            }
            else -> {
                data.forEachIndexed { index, item ->
                    val fontMetrics = contentPaint.fontMetrics
                    val fontHeight = fontMetrics.descent + fontMetrics.ascent
                    val centerY = index * (itemHeight + itemMargin) + itemHeight / 2 - fontHeight / 2
                    // Each row is labelled by its position, A, B and so on, via getABC.
                    val content = "${getABC(index)}.${item.selectItem}"
                    canvas.drawText(content, contentMargin,centerY,contentPaint)
                    val countText = "${item.count}票"
                    // Measured with contentPaint, which has the same text size as countPaint, so
                    // the count text ends itemMargin from the right edge.
                    val desiredWidth = Layout.getDesiredWidth(countText, contentPaint)
                    canvas.drawText(countText,width-desiredWidth - itemMargin,centerY,countPaint)
                }
            }
        }
    }

    /**
     * Y of the last ACTION_DOWN, compared on ACTION_UP to tell a tap from a drag.
     */
    private var lastY = 0F
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (type == 1) return super.onTouchEvent(event)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning true on down makes the view receive the matching up event.
                lastY = event.y
                return true
            }
            MotionEvent.ACTION_UP -> {
                // A downward move of more than one row height is passed on without selecting
                // anything.
                if (event.y - lastY > itemHeight) {
                    return super.onTouchEvent(event)
                }
                calculationItem(event.y)
                return true
            }
        }
        // Every other action, and a null event, is consumed.
        return true
    }

    /**
     * Bounds are strict, so a y exactly on a row edge hits neither a row nor a gap and clears
     * every selection; with 36 and 10, y=40 falls in a gap and leaves the selection unchanged,
     * while y=50 selects row 1 only.
     */
    private fun calculationItem(y: Float) {
        // 点在两项之间的空隙时不做处理
        data.forEachIndexed { index, _ ->
            if (y > (itemHeight + itemMargin) * index + itemHeight && y < index * (itemHeight + itemMargin) + itemHeight + itemMargin) {
                return
            }
        }
        // Sets every item's flag, so at most one item stays selected and the others are cleared.
        data.forEachIndexed { index, item ->
            item.isSelect = y > (itemHeight + itemMargin) * index && y < index * (itemHeight + itemMargin) + itemHeight
            if (item.isSelect) {
                // The row position is stored on the item before the listener receives it.
                item.index = index
                onItemSelectListener?.invoke(item)
            }
        }

        invalidate()
    }

    /**
     * Indexes 0 to 9 map to A through J; every higher index gets K.
     */
    private fun getABC(index:Int): String {
        return when(index) {
            0 -> "A"
            1 -> "B"
            2 -> "C"
            3 -> "D"
            4 -> "E"
            5 -> "F"
            6 -> "G"
            7 -> "H"
            8 -> "I"
            9 -> "J"
            else -> "K"
        }
    }
}
