/*
 * Shows an image that spins endlessly at one turn per second while the view is attached and shown.
 * Attaching, visibility changes and detaching start or stop the single ObjectAnimator. stop also
 * resets the rotation to 0, so the icon is upright again when hidden.
 */
package com.garsatix.lib_common.widget.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.garsatix.lib_common.R

/**
 * 加载中的旋转图标：显示时开始旋转，stop() 后停止
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val rotateAnimator: ObjectAnimator =
        ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }

    init {
        // A drawable given in XML takes precedence; otherwise the default loading icon is used.
        if (drawable == null) setImageResource(R.drawable.ic_loading_rotate)
    }

    fun start() {
        // The isStarted check prevents a restart, which would jump the rotation back to 0 on each
        // visibility change.
        if (!rotateAnimator.isStarted) rotateAnimator.start()
    }

    fun stop() {
        rotateAnimator.cancel()
        rotation = 0f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == VISIBLE) start()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Visibility can change before attachment, and onAttachedToWindow starts the animation at
        // that point instead.
        if (!isAttachedToWindow) return
        if (isShown) start() else stop()
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
