/*
 * A loading dialog with a title and a spinning image. The spin comes from animating the level of a
 * RotateDrawable. show and live title updates go through runMain, so callers can use them from any
 * thread. A title set before the view exists is kept in title and applied in onCreate.
 */
package com.garsatix.lib_common.dialog

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.RotateDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import com.drake.net.utils.runMain
import com.garsatix.lib_common.R
import com.garsatix.lib_common.databinding.LayoutBubbleDialogBinding

class BubbleDialog @JvmOverloads constructor(context: Context,
                                       var title: String = context.getString(R.string.bubble_loading_title),
                                       themeResId: Int = R.style.BubbleDialog) :
    Dialog(context, themeResId) {

    private lateinit var binding: LayoutBubbleDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutBubbleDialogBinding.inflate(LayoutInflater.from(getContext()))
        setContentView(binding.root)
        binding.mTvTitle.text = title

        (binding.mIvLoading.background as RotateDrawable).apply {
            // RotateDrawable maps level 0 to 10000 onto its full from-to angle range, so each 2000
            // ms linear pass is one full turn, repeated forever.
            val objecrAnimator = ObjectAnimator.ofInt(this, "level", 0, 10000)
            objecrAnimator.duration = 2000L
            objecrAnimator.repeatCount = Animation.INFINITE
            objecrAnimator.interpolator = LinearInterpolator()
            objecrAnimator.start()
        }
    }

    override fun show() {
        // Posting to the main thread lets background work open the dialog.
        runMain { super.show() }
    }

    /**
     * 更改标题
     *
     * @param text
     */
    fun updateTitle(text: String) {
        // binding exists only after onCreate. While the dialog is showing, the text view is
        // updated on the main thread; otherwise the new text is stored so onCreate uses it.
        if (isShowing) {
            runMain {
                binding.mTvTitle.text = text
            }
        } else {
            title = text
        }
    }
}
