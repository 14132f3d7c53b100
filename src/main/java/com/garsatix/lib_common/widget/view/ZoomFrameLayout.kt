package com.garsatix.lib_common.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout drawn at [scale] around its centre (1.0 is its normal size).
 */
class ZoomFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var scale: Float = 1.0f
        set(value) {
            field = value
            scaleX = value
            scaleY = value
        }
}
