/*
 * Sets RecyclerView item spacing in one of three modes chosen at construction: offsets along the
 * vertical axis, offsets along the horizontal axis, or even grid gaps split across span columns.
 * Every constructor delegates to the two-argument one, which fixes the offset size. getItemOffsets
 * reserves the space for each item, and onDraw paints the gap above each item after the first only
 * when the colour constructor was used.
 */
package com.garsatix.lib_common.widget.layout

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class DividerItemDecoration : RecyclerView.ItemDecoration {

    companion object  {
        const val HORIZONTAL_LIST:Int = 0
        const val VERTICAL_LIST:Int = 1
        const val BOTH_SET:Int = 2
    }

    private var mOrientation = 0
    private var includeEdge = true
    /**
     * One offset size for both list modes and for the drawn divider's height. The grid constructor
     * sets it to 0.
     */
    private val mItemOffsetHeight:Int
    private var horizontalSpace = 0
    private var verticalSpace = 0
    private var mMarginLeft = 0
    private var mMarginRight = 0
    private var mPaint: Paint? = null

    constructor(orientation:Int, itemOffset:Int) {
        setOrientation(orientation)
        this.mItemOffsetHeight = itemOffset
    }


    private fun setOrientation(orientation:Int) {
        mOrientation = orientation
    }

    constructor(includeEdge:Boolean, orientation:Int, itemOffset:Int) : this(orientation, itemOffset) {
        this.includeEdge = includeEdge
    }

    constructor(includeEdge:Boolean, orientation:Int, itemOffset:Int, marginLeft:Int, marginRight:Int, color:Int) : this(orientation, itemOffset) {
        this.includeEdge = includeEdge
        this.mMarginLeft = marginLeft
        this.mMarginRight = marginRight
        mPaint = Paint().apply {
            isAntiAlias = true
        }
        mPaint?.color = color
    }

    constructor(horizontalSpace:Int, verticalSpace:Int, includeEdge:Boolean) : this(BOTH_SET, 0) {
        this.includeEdge = includeEdge
        this.horizontalSpace = horizontalSpace
        this.verticalSpace = verticalSpace
    }

    override fun getItemOffsets(outRect:Rect, view:View, parent:RecyclerView, state:RecyclerView.State) {
        // The base call zeroes outRect, so any side that a branch leaves unset stays 0.
        super.getItemOffsets(outRect, view, parent, state)
        val params = view.layoutParams as RecyclerView.LayoutParams
        val itemPosition = params.bindingAdapterPosition
        // Items that are being removed or are not yet bound get no offset.
        if (parent.adapter == null || itemPosition == RecyclerView.NO_POSITION) return
        when (mOrientation) {
            HORIZONTAL_LIST -> if (includeEdge) {
                // The indexed set is Rect.set(left, top, right, bottom): the first item gets the
                // offset above and below, and later items get it only below.
                outRect[0, if (itemPosition == 0) mItemOffsetHeight else 0, 0] = mItemOffsetHeight
            } else {
                outRect.left = 0
                outRect.top = if (itemPosition == 0) 0 else mItemOffsetHeight
                outRect.right = 0
                outRect.bottom = 0
            }
            VERTICAL_LIST -> if (includeEdge) {
                // Gives the first item the offset on its left and every item the offset on its
                // right.
                outRect[if (itemPosition == 0) mItemOffsetHeight else 0, 0, mItemOffsetHeight] = 0
            } else {
                outRect.left = if (itemPosition == 0) 0 else mItemOffsetHeight
                outRect.top = 0
                outRect.right = 0
                outRect.bottom = 0
            }
            BOTH_SET -> {
                val spaceCount = getSpaceCount(parent)
                // The column comes from the adapter position, so this assumes that each item fills
                // exactly one span.
                val column = itemPosition % spaceCount
                if (includeEdge) {
                    // Splitting the gap by column keeps every column equally wide. With 3 spans
                    // and 30px, columns 0, 1 and 2 get left/right 30/10, 20/20 and 10/30, so the
                    // outer edges and the inner gaps are all 30.
                    outRect.left = horizontalSpace - column * horizontalSpace / spaceCount
                    outRect.right = (column + 1) * horizontalSpace / spaceCount
                    if (itemPosition < spaceCount) {
                        outRect.top = verticalSpace
                    }
                    outRect.bottom = verticalSpace
                } else {
                    // Without edges, 3 spans and 30px give 0/20, 10/10 and 20/0. That leaves no
                    // outer space and 30 between columns, and only rows after the first get top
                    // space.
                    outRect.left = column * horizontalSpace / spaceCount
                    outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spaceCount
                    if (itemPosition >= spaceCount) {
                        outRect.top = verticalSpace
                    }
                }
            }
        }
    }

    override fun onDraw(c:Canvas, parent:RecyclerView, state:RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (mPaint == null) return
        if (mMarginLeft == 0 && mMarginRight == 0) return
        val count = parent.childCount
        for (i in 0 until count) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == 0) continue  //跳过第一条
            // Fills the offset band directly above the child, inset by the parent's padding and
            // the two margins.
            val top = (child.top - mItemOffsetHeight).toFloat()
            val left = (parent.paddingLeft + mMarginLeft).toFloat()
            val bottom = child.top.toFloat()
            val right = (parent.width - parent.paddingRight - mMarginRight).toFloat()
            c.drawRect(left, top, right, bottom, mPaint!!)
        }
    }

    /**
     * Returns the span count for grid and staggered grid managers, and -1 for any other manager.
     */
    private fun getSpaceCount(parent:RecyclerView):Int {
        val layoutManager = parent.layoutManager
        return if (layoutManager is GridLayoutManager) {
            layoutManager.spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            layoutManager.spanCount
        } else -1
    }
}
