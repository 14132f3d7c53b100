/*
 * Runs the countdown on a Default-dispatcher coroutine and switches to the main thread for each
 * label update and for the final smartDismiss. beforeDismiss cancels the scope, which stops the
 * loop when the popup closes early.
 */
package com.garsatix.game.nor

import android.content.Context
import android.widget.TextView
import com.garsatix.game.R
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 显示提示内容，倒计时10秒后自动关闭
 */
class DownTimeDialog(context: Context, private val content: String) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_down_time

    /**
     * The popup owns this scope, and it is cancelled once on dismiss.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    override fun onCreate() {
        super.onCreate()

        val mTvDownTime = findViewById<TextView>(R.id.mTvDownTime)
        val mTvHint = findViewById<TextView>(R.id.mTvHint)

        mTvHint.text = content

        coroutineScope.launch {
            var time = 10
            // The label shows 10 down to 1, one second apart; 0 is never shown, because the loop
            // exits and dismisses first.
            while (time != 0) {
                withContext(Dispatchers.Main) {
                    mTvDownTime.text = time.toString()
                }
                delay(1000)
                time--
            }
            withContext(Dispatchers.Main) {
                smartDismiss()
            }
        }
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // Cancelling interrupts the pending delay, so no label update or second dismiss runs after
        // the popup closes.
        coroutineScope.cancel()
    }
}
