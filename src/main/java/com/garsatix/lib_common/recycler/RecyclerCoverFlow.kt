/*
 * Shows a horizontal, centre-snapping list in which each child is scaled, faded and desaturated
 * according to its distance from the middle. transformChildren runs again on every layout and
 * every scroll step, so the look follows the motion. notifySelected runs after layout and when
 * scrolling comes to rest. The selected item is the one LinearSnapHelper.findSnapView returns, and
 * selectedPosition remembers the last one reported so the listener hears each change only once.
 * The three flags are plain fields, so a change shows only on the next layout or scroll.
 */
package com.garsatix.lib_common.recycler

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A horizontal list that snaps its items to the centre, like a cover flow: the centred item is the
 * selected one, the others are drawn smaller (unless flatFlow), greyed (greyItem) and faded
 * (alphaItem). The listener hears the selected position when scrolling stops.
 */
class RecyclerCoverFlow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    var flatFlow = false
    var greyItem = false
    var alphaItem = false
    private var onItemSelectedListener: ((Int) -> Unit)? = null
    /**
     * Starts at NO_POSITION, so the first valid snap found after layout is always reported.
     */
    private var selectedPosition = NO_POSITION
    private val snapHelper = LinearSnapHelper()

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        snapHelper.attachToRecyclerView(this)
        clipToPadding = false
    }

    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        onItemSelectedListener = listener
    }

    /** The position of the item nearest the centre. */
    fun getSelectedPos(): Int {
        val lm = layoutManager ?: return NO_POSITION
        val view = snapHelper.findSnapView(lm) ?: return NO_POSITION
        return getChildAdapterPosition(view)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Runs after super.onLayout so that the children already have their final left and right
        // edges.
        transformChildren()
        notifySelected()
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        transformChildren()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) notifySelected()
    }

    private fun notifySelected() {
        val pos = getSelectedPos()
        if (pos != NO_POSITION && pos != selectedPosition) {
            selectedPosition = pos
            onItemSelectedListener?.invoke(pos)
        }
    }

    private fun transformChildren() {
        val centre = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childCentre = (child.left + child.right) / 2f
            // 0 at the centre, 1 a whole width away
            val distance = if (width == 0) 0f else min(1f, abs(childCentre - centre) / width)
            val scale = if (flatFlow) 1f else 1f - 0.3f * distance
            child.scaleX = scale
            child.scaleY = scale
            child.alpha = if (alphaItem) 1f - 0.5f * distance else 1f
            if (greyItem) {
                val matrix = ColorMatrix().apply { setSaturation(1f - distance) }
                // Each child gets a hardware layer drawn through a paint whose
                // ColorMatrixColorFilter lowers saturation. The else branch sets the layer back to
                // NONE, so turning greyItem off clears the tint on the next pass.
                child.setLayerType(View.LAYER_TYPE_HARDWARE, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
            } else {
                child.setLayerType(View.LAYER_TYPE_NONE, null)
            }
        }
    }
}
