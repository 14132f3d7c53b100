package com.garsatix.lib_common.widget.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.garsatix.lib_common.R

/**
 * A TextView whose compound drawables are drawn at drawableWidth x drawableHeight (each falls back
 * to the drawable's own size when not set).
 */
class DrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var drawableWidth = 0
    private var drawableHeight = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView)
        drawableWidth = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableWidth, 0)
        drawableHeight = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableHeight, 0)
        a.recycle()
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelative(sized(d[0]), sized(d[1]), sized(d[2]), sized(d[3]))
    }

    /** Shows the drawable resource at the end of the text; 0 removes it. */
    fun setDrawableEndRes(resId: Int) {
        val d = compoundDrawablesRelative
        val end = if (resId == 0) null else ContextCompat.getDrawable(context, resId)
        setCompoundDrawablesRelative(d[0], d[1], sized(end), d[3])
    }

    /** Removes the drawables on every side. */
    fun clearCompoundDrawables() = setCompoundDrawablesRelative(null, null, null, null)

    private fun sized(drawable: Drawable?): Drawable? {
        drawable ?: return null
        val w = if (drawableWidth > 0) drawableWidth else drawable.intrinsicWidth
        val h = if (drawableHeight > 0) drawableHeight else drawable.intrinsicHeight
        drawable.setBounds(0, 0, w, h)
        return drawable
    }
}
