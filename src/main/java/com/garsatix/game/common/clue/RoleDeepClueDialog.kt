/*
 * Shows a centered popup that counts down and then closes itself. On creation it binds the layout
 * and starts a timer of 15300 ms that ticks each second. Each tick writes the remaining seconds
 * followed by "s" into mTvCountDown, and the popup is dismissed when time runs out.
 */
package com.garsatix.game.common.clue

import android.content.Context
import android.os.CountDownTimer
import com.garsatix.game.R
import com.garsatix.game.databinding.DialogRoleDeepClueBinding
import com.garsatix.lib_common.util.TimeUtil
import com.lxj.xpopup.core.CenterPopupView

/**
 * 角色攻略
 */
class RoleDeepClueDialog(mContext: Context) : CenterPopupView(mContext) {

    private lateinit var binding: DialogRoleDeepClueBinding

    private var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_role_deep_clue
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogRoleDeepClueBinding.bind(popupImplView)
        countDownTimer = object : CountDownTimer(15300, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.mTvCountDown.text =
                    String.format("%ss", TimeUtil.getCountDownSecond(millisUntilFinished))
            }

            override fun onFinish() {
                dismiss()
            }

        }.apply {
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling on detach stops further ticks and the final dismiss from touching a view that
        // is already gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
