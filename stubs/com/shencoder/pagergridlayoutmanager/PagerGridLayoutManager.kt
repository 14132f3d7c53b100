// Stand-in for PagerGridLayoutManager (com.shencoder.pagergridlayoutmanager), not served: a grid of
// rows x columns cells per page, laid out by a GridLayoutManager in the given orientation, that
// reports the page count and the page scrolled to.
package com.shencoder.pagergridlayoutmanager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Each page holds rows x columns items, so the page count rounds up (10 items on 2 x 3 gives 2
 * pages); count changes are reported after layout, and page changes once scrolling goes idle.
 */
class PagerGridLayoutManager(
    private val rows: Int,
    private val columns: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(null, if (orientation == RecyclerView.HORIZONTAL) rows else columns, orientation, reverseLayout) {

    interface PagerChangedListener {
        fun onPagerCountChanged(pagerCount: Int)
        fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int)
    }

    private var listener: PagerChangedListener? = null
    private var pagerCount = -1
    private var pagerIndex = 0

    fun setPagerChangedListener(listener: PagerChangedListener?) {
        this.listener = listener
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val perPage = (rows * columns).coerceAtLeast(1)
        val count = (itemCount + perPage - 1) / perPage
        if (count != pagerCount) {
            pagerCount = count
            listener?.onPagerCountChanged(count)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val first = findFirstCompletelyVisibleItemPosition().takeIf { it >= 0 } ?: findFirstVisibleItemPosition()
        if (first < 0) return
        val index = first / (rows * columns).coerceAtLeast(1)
        if (index != pagerIndex) {
            val pre = pagerIndex
            pagerIndex = index
            listener?.onPagerIndexSelected(pre, index)
        }
    }
}
