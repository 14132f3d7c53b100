/*
 * Extension functions on RecyclerView that find visible adapter positions and scroll to a
 * position. Each one branches on whether the layout manager is a LinearLayoutManager, which
 * includes GridLayoutManager as a subclass, or a StaggeredGridLayoutManager. With any other layout
 * manager, or none, the find functions return 0 and scrolling does nothing.
 */
@file:JvmName("RecyclerViewExtensions")

package com.garsatix.lib_common.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * With a nonzero offset, scans forward from the first visible position for the first laid-out
 * child whose top-to-bottom range contains the offset y-coordinate. For example, offset 100 with
 * children spanning 0–80 and 80–160 returns the second child's position. If no child spans it, the
 * first visible position is returned.
 */
fun RecyclerView.findFirstVisibleItemPosition(offset: Int = 0): Int {
    var firstVisibleItemPosition = 0
    when (val lm = layoutManager) {
        is LinearLayoutManager -> {
            if (offset == 0) {
                firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
            } else {
                firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
                val count = lm.itemCount
                for (position in firstVisibleItemPosition until count) {
                    val child = lm.findViewByPosition(position)
                    if (child != null && child.top <= offset && child.bottom >= offset) {
                        return position
                    }
                }
            }
        }
        is StaggeredGridLayoutManager -> {
            if (offset == 0) {
                // Staggered managers report one first-visible position per span. Only the first
                // span's value is used, or 0 if the array is empty.
                firstVisibleItemPosition = lm.findFirstVisibleItemPositions(null).firstOrNull() ?: 0
            } else {
                firstVisibleItemPosition = lm.findFirstVisibleItemPositions(null).firstOrNull() ?: 0
                val count = lm.itemCount
                for (position in firstVisibleItemPosition until count) {
                    val child = lm.findViewByPosition(position)
                    if (child != null && child.top <= offset && child.bottom >= offset) {
                        return position
                    }
                }
            }
        }
    }
    return firstVisibleItemPosition
}

fun RecyclerView.findLastVisibleItemPosition(): Int {
    var lastVisibleItemPosition = 0
    when (val lm = layoutManager) {
        is LinearLayoutManager -> {
            lastVisibleItemPosition = lm.findLastVisibleItemPosition()
        }
        is StaggeredGridLayoutManager -> {
            // Takes the largest of the per-span last positions, since the spans end at different
            // items.
            lastVisibleItemPosition = lm.findLastVisibleItemPositions(null).maxOrNull() ?: 0
        }
    }
    return lastVisibleItemPosition
}

fun RecyclerView.scrollToPosition(position: Int?, offset: Int = 0) {
    if (position != null && position >= 0) {
        // Halts any running fling or smooth scroll so it cannot carry the list past the requested
        // position.
        stopScroll()
        when (val lm = layoutManager) {
            is LinearLayoutManager -> {
                lm.scrollToPositionWithOffset(position, offset)
            }
            is StaggeredGridLayoutManager -> {
                lm.scrollToPositionWithOffset(position, offset)
            }
        }
    }
}
