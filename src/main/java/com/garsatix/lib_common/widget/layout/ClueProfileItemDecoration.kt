package com.garsatix.lib_common.widget.layout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps for a grid of clue cards: hGap between columns, vGap between rows, none at the outer
 * edges. A full-width item (a header) gets only the row gap below it.
 */
class ClueProfileItemDecoration(
    private val spanCount: Int,
    private val hGap: Int,
    private val vGap: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? RecyclerView.LayoutParams ?: return
        val position = params.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val lp = view.layoutParams
        val spanIndex = when (lp) {
            is androidx.recyclerview.widget.GridLayoutManager.LayoutParams -> {
                if (lp.spanSize == spanCount) {
                    outRect.set(0, 0, 0, vGap)
                    return
                }
                lp.spanIndex
            }
            else -> position % spanCount
        }
        outRect.left = spanIndex * hGap / spanCount
        outRect.right = hGap - (spanIndex + 1) * hGap / spanCount
        outRect.bottom = vGap
    }
}
