/*
 * Image view that enlarges itself while pressed and returns to normal size when released.
 */
package com.garsatix.lib_common.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.garsatix.lib_common.R

class ScaleImageView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context,attrs,defStyleAttr) {
    /**
     * Factor applied to both axes while pressed. It is 1.2 unless the scaleRatio attribute sets
     * another value, and a change takes effect on the next press.
     */
    var scaleSize = 1.2f
        set(value) {
            field =value
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ScaleImageView)
        scaleSize = array.getFloat(R.styleable.ScaleImageView_scaleRatio,scaleSize)
        array.recycle()
    }

    /**
     * Scales around the view's pivot, which defaults to its centre, without changing its layout
     * size.
     */
    override fun dispatchSetPressed(pressed: Boolean) {
        if (pressed) {
            scaleX =scaleSize
            scaleY = scaleSize
        } else {
            scaleX = 1f
            scaleY = 1f
        }
    }
}
