/*
 * Shows a countdown in one of two modes. When more than a day remains, it shows a single day value
 * with a day label; otherwise it shows separate hour, minute and second fields joined by colons.
 * setUntilFinished formats the remaining time with TimeUtil and switches which fields are visible.
 */
package com.garsatix.lib_common.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.garsatix.lib_common.databinding.LayoutSendTheaterTimerBinding
import com.garsatix.lib_common.util.TimeUtil

/**
 * @description: 剧院倒计时
 */
class SendTheaterTimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?= null,
    defStyleAttr: Int = 0):LinearLayout(context,attrs,defStyleAttr) {
    private var binding: LayoutSendTheaterTimerBinding? = LayoutSendTheaterTimerBinding.inflate(LayoutInflater.from(context),this)

    fun setUntilFinished(sendTimeNum: Long) {
        binding?.apply {
            val timeStr = TimeUtil.sendTheaterDetailCountDown(sendTimeNum)
            // more than one day left: show days only
            if (sendTimeNum > 86400000L) {
                mTvSendTheaterDay.text = timeStr
                mTvSendTheaterDay.visibility = View.VISIBLE
                mTvSendTheaterHour.visibility = View.GONE
                mTvColonOne.visibility = View.GONE
                mTvSendTheaterMinute.visibility = View.GONE
                mTvColonTwo.visibility = View.GONE
                mTvSendTheaterSecond.visibility = View.GONE
                mTvDay.visibility = View.VISIBLE

            } else {
                val list = timeStr.split(":")
                // With fewer than three parts, the fields keep their previous texts but are still
                // made visible. Any parts beyond the third are ignored.
                if (list.size > 2) {
                    mTvSendTheaterHour.text = list[0]
                    mTvSendTheaterMinute.text = list[1]
                    mTvSendTheaterSecond.text = list[2]
                }
                mTvSendTheaterDay.visibility = View.GONE
                mTvSendTheaterHour.visibility = View.VISIBLE
                mTvColonOne.visibility = View.VISIBLE
                mTvSendTheaterMinute.visibility = View.VISIBLE
                mTvColonTwo.visibility = View.VISIBLE
                mTvSendTheaterSecond.visibility = View.VISIBLE
                mTvDay.visibility = View.GONE
            }
        }
    }

    /**
     * 解绑
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After this, setUntilFinished does nothing, because there is no re-bind on attach.
        binding = null
    }

}
