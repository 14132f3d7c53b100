package com.garsatix.lib_common.widget.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.garsatix.lib_common.R

/**
 * An EditText whose compound drawables are drawn at drawableWidthEditText x
 * drawableHeightEditText (each falls back to the drawable's own size when not set).
 */
class DrawableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var drawableWidth = 0
    private var drawableHeight = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DrawableEditText)
        drawableWidth = a.getDimensionPixelSize(R.styleable.DrawableEditText_drawableWidthEditText, 0)
        drawableHeight = a.getDimensionPixelSize(R.styleable.DrawableEditText_drawableHeightEditText, 0)
        a.recycle()
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelative(sized(d[0]), sized(d[1]), sized(d[2]), sized(d[3]))
    }

    private fun sized(drawable: Drawable?): Drawable? {
        drawable ?: return null
        val w = if (drawableWidth > 0) drawableWidth else drawable.intrinsicWidth
        val h = if (drawableHeight > 0) drawableHeight else drawable.intrinsicHeight
        drawable.setBounds(0, 0, w, h)
        return drawable
    }
}
