package com.garsatix.lib_common.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * A HorizontalScrollView that reports each scroll (left, top, old left, old top) to one listener.
 */
class MyHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var onScrollChange: ((Int, Int, Int, Int) -> Unit)? = null

    fun setOnScrollChange(listener: (Int, Int, Int, Int) -> Unit) {
        onScrollChange = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChange?.invoke(l, t, oldl, oldt)
    }
}
