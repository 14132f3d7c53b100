/*
 * Plays the PAG animation from the asset switch_step.pag in a centered popup, shows a caption
 * naming the step being entered, and closes the popup when the animation ends.
 */
package com.garsatix.game.common.dialog

import android.content.Context
import android.widget.TextView
import com.garsatix.game.R
import com.lxj.xpopup.core.CenterPopupView
import org.libpag.PAGFile
import org.libpag.PAGView

class SwitchStepAnimDialog(context: Context, private val name: String?) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_switch_step_anim
    }

    private lateinit var mPAGView: PAGView
    private lateinit var mTvCurrentStep: TextView

    override fun onCreate() {
        super.onCreate()
        mPAGView = findViewById(R.id.mPAGView)
        mTvCurrentStep = findViewById(R.id.mTvCurrentStep)
        val pagFile = PAGFile.Load(context.assets, "switch_step.pag")
        mPAGView.composition = pagFile
        mPAGView.play()

        // The listener is attached after play(), and only onAnimationEnd acts. A cancelled
        // animation therefore does not dismiss the popup.
        mPAGView.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationStart(view: PAGView?) {
            }

            override fun onAnimationEnd(view: PAGView?) {
                dismiss()
            }

            override fun onAnimationCancel(view: PAGView?) {

            }

            override fun onAnimationRepeat(view: PAGView?) {
            }
        })
        // A null or empty name shows the start-of-game caption; otherwise the name is put after
        // the entering prefix.
        if (name.isNullOrEmpty()) {
            mTvCurrentStep.text = "开始玩本"
        } else {
            mTvCurrentStep.text = "进入$name"
        }

    }
}
