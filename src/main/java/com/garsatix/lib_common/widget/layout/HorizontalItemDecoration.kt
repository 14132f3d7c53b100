/*
 * Spaces the items of a horizontal RecyclerView. The first item gets the edge offset on its left,
 * the last item gets it on its right, and every other item gets a gap of mItemOffset on its right,
 * with no vertical offsets.
 */
package com.garsatix.lib_common.widget.layout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

//横向布局时 头尾margin距离
class HorizontalItemDecoration(private val mEdgeOffset:Int, private val mItemOffset:Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect:Rect, view:View, parent:RecyclerView, state:RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val params = view.layoutParams as RecyclerView.LayoutParams
        val itemPosition = params.bindingAdapterPosition
        if (parent.adapter == null || itemPosition == RecyclerView.NO_POSITION) return
        //left
        outRect.left = when (itemPosition == 0) {
            true -> mEdgeOffset
            false -> 0
        }
        //top
        outRect.top = 0
        //right
        outRect.right = when (itemPosition == parent.adapter!!.itemCount - 1) {
            true -> mEdgeOffset
            false -> mItemOffset
        }
        //bottom
        outRect.bottom = 0
    }
}
