/*
 * Shows a scrollable agreement text for a theater in test mode and enables the begin button once
 * the reader has scrolled far enough, or at once if the text nearly fits. tvHeight is measured
 * after layout and shared with the touch listener. On begin, a DM just closes the popup. Other
 * players see a waiting label and report through onSureListener whether the theater's resources
 * are complete; the popup closes only when they are not.
 */
package com.garsatix.game.common.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.game.R
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.core.CenterPopupView

class TestModeAgreementDialog(
    context: Context,
    private val isDM: Boolean = false,
    private val theaterName: String
) : CenterPopupView(context) {

    private var isSure = false
    private var tvHeight = 0
    var onSureListener: ((isContinue: Boolean) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_test_mode_agreenment
    }

    override fun onCreate() {
        super.onCreate()
        val mTvContent = findViewById<TextView>(R.id.mTvContent)
        val mBtnBegin = findViewById<TextView>(R.id.mBtnBegin)
        mTvContent.movementMethod = ScrollingMovementMethod.getInstance()

        mTvContent.text = String.format(
            context.getString(R.string.test_mode_agreement),
            theaterName
        )

        // Posted so that lineCount and height are read after layout. For example, 20 lines of 40px
        // give a tvHeight of 800; a 720px view leaves 80px of overflow, which is under 100, so the
        // button is enabled immediately.
        mTvContent.post {
            tvHeight = mTvContent.lineCount * mTvContent.lineHeight
            if (tvHeight - mTvContent.height < 100 || tvHeight - mTvContent.height < 0) {
                mBtnBegin.isEnabled = true
            }
        }

        mTvContent.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP && tvHeight != 0) {
                // Checked when the finger lifts. It enables the button once the scroll passes half
                // of the overflow, and not after begin has been pressed.
                if (v.scrollY > (tvHeight - mTvContent.height) / 2 && !isSure) {
                    mBtnBegin.isEnabled = true
                }
            }
            false
        }

        mBtnBegin.singleClick {
            isSure = true
            it.isEnabled = false
            if (isDM) {
                dismiss()
            } else {
                mBtnBegin.text = context.getString(R.string.hint_other_player_agree)
                if (ResourceManager.checkResourceComplete(theaterName)) {
                    onSureListener?.invoke(true)
                } else {
                    onSureListener?.invoke(false)
                    ToastUtils.showLong("剧本资源下载未完成，请稍候")
                    dismiss()
                }
            }
        }
    }
}
