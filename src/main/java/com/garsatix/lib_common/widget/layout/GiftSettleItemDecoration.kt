package com.garsatix.lib_common.widget.layout

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Spacing around the gift cells of a settlement list: a small gap on every side of each cell.
 */
class GiftSettleItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val gap = SizeUtils.dp2px(6f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(gap, gap, gap, gap)
    }
}
