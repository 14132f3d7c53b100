package com.garsatix.lib_common.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the page a snapping RecyclerView settles on: when scrolling stops, the child nearest the
 * list's horizontal centre is the selected page. A page is reported once until another one settles.
 */
open class SnapPageScrollListener : RecyclerView.OnScrollListener() {
    private var selected = RecyclerView.NO_POSITION

    open fun onPageSelected(position: Int) {
        selected = position
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val centre = recyclerView.width / 2
        var best: Int = RecyclerView.NO_POSITION
        var bestDistance = Int.MAX_VALUE
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val distance = Math.abs((child.left + child.right) / 2 - centre)
            if (distance < bestDistance) {
                bestDistance = distance
                best = recyclerView.getChildAdapterPosition(child)
            }
        }
        if (best != RecyclerView.NO_POSITION && best != selected) { selected = best; onPageSelected(best) }
    }
}
