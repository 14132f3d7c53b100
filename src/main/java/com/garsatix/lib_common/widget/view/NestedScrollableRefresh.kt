/*
 * Keeps a nested RecyclerView scrollable inside a ViewPager2 and a refresh layout by switching
 * whether the refresh layout's parent may intercept touches. On each intercepted event it finds
 * the nearest ViewPager2 ancestor and a SmartRefreshLayout five levels up. It records the down
 * point, then on each move decides from the drag angle and the RecyclerView's scroll room whether
 * to hold or release the gesture. It never intercepts itself and always returns FrameLayout's
 * default result.
 */
package com.garsatix.lib_common.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.garsatix.lib_common.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class NestedScrollableRefresh @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Distance in pixels that a scaled drag component must exceed before a move is judged at all.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Looked up by id after inflation. While it is null, canChildScroll reports false for both
     * directions, so the touch handler returns early.
     */
    private var mRvStoreTheater: RecyclerView? = null

    // 获取父 ViewPager2
    private fun getParentViewPager(): ViewPager2? {
        // Walks up the ancestors until it reaches a ViewPager2 or a parent that is not a View, and
        // returns null when no ViewPager2 is found.
        var currentView: View? = parent as? View
        while (currentView != null && currentView !is ViewPager2) {
            currentView = currentView.parent as? View
        }
        return currentView as? ViewPager2
    }

    //获取SmartRefreshLayout
    private fun getMSmartRefreshLayout(): SmartRefreshLayout? {
        // Takes exactly the fifth ancestor. A shorter chain or any other type there yields null,
        // and every disallow request made through it is then skipped.
        return this.parent?.parent?.parent?.parent?.parent as? SmartRefreshLayout
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // 获取 Item View 中的 RecyclerView
        mRvStoreTheater = findViewById(R.id.mRvStoreTheater)
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Negates the sign of the drag to get the scroll direction. A delta of -40 (finger moving
        // left or up) gives direction 1, which asks whether the list can scroll further toward its
        // end. A delta of 0 gives direction 0.
        val direction = -Math.signum(delta).toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientation values; any other
            // orientation throws.
            0 -> mRvStoreTheater?.canScrollHorizontally(direction) ?: false
            1 -> mRvStoreTheater?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        val parentViewPager = getParentViewPager()
        parentViewPager?.let {
            val orientation = parentViewPager.orientation
            // 判断内部 RecyclerView 是否可以滚动
            if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
                return
            }
            // Only down and move are handled; other actions change nothing here.
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = ev.x
                    initialY = ev.y
                    // Keep the refresh layout's parents from intercepting
                    getMSmartRefreshLayout()?.parent?.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = ev.x - initialX
                    val dy = ev.y - initialY
                    val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                    // The component along the pager's axis is halved, so a drag counts as parallel
                    // only when it is more than twice as long on that axis.
                    val scaledDx = Math.abs(dx) * if (isVpHorizontal) .5f else 1f
                    val scaledDy = Math.abs(dy) * if (isVpHorizontal) 1f else .5f

                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        // Example with a horizontal pager and touchSlop 8: dx 30 and dy 20 give
                        // scaledDx 15 and scaledDy 20. That passes the slop and counts as
                        // perpendicular, so the ancestors may intercept. With dx 50 and dy 20 the
                        // values are 25 against 20, and the drag is treated as parallel.
                        if (isVpHorizontal == (scaledDy > scaledDx)) {
                            // Gesture is perpendicular, allow the refresh layout's parents to intercept
                            getMSmartRefreshLayout()?.parent?.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // Gesture is parallel, query child if movement in that direction is possible
                            if (canChildScroll(
                                    orientation,
                                    if (isVpHorizontal) dx else dy
                                )
                            ) {
                                // Child can scroll, disallow the refresh layout's parents to intercept
                                getMSmartRefreshLayout()?.parent?.requestDisallowInterceptTouchEvent(true)
                            } else {
                                // Child cannot scroll, allow the refresh layout's parents to intercept
                                getMSmartRefreshLayout()?.parent?.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }
    }
}
