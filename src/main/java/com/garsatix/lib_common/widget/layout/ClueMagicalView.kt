/*
 * FrameLayout that passes its children's requests to block parent interception up the tree, and
 * also blocks parent interception while a touch has more than one pointer. It never intercepts
 * events itself.
 */
package com.garsatix.lib_common.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * 事件转发拦截父View, 当然如果可以你最好的方式就是重写onTouch的时候调用
 */
class ClueMagicalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var isParentInterceptionDisallowed = false


    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Only true is forwarded at once. A false is just stored, and the parent learns it on the
        // next intercept check.
        isParentInterceptionDisallowed = disallowIntercept
        if(disallowIntercept) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val isMultipleEdit = ev.pointerCount > 1
        // Re-asserted on each intercept check, so either a stored child request or a second finger
        // (for example, a pinch) keeps ancestors from taking the gesture.
        parent.requestDisallowInterceptTouchEvent(isParentInterceptionDisallowed || isMultipleEdit)
        return false
    }


}
