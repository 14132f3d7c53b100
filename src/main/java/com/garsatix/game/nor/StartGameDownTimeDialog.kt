/*
 * Centered popup shown before a game starts, with a price hint, a 15-second countdown and a begin
 * button. The button reports true to onSureListener when the named resources are complete.
 * Otherwise it reports false, retries the download, shows a toast and dismisses. The countdown
 * runs in a Default-dispatcher scope, switches to Main for UI work and dismisses the popup at
 * zero. onDismiss clears the listener and cancels the scope.
 */
package com.garsatix.game.nor

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.game.R
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartGameDownTimeDialog(context: Context, private val price: Int, private val name: String?) :
    CenterPopupView(context) {

    /**
     * The caller sets this before a tap; it is nulled in onDismiss, so later invocations do
     * nothing.
     */
    var onSureListener: ((valid: Boolean) -> Unit)? = null

    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_start_game_down_time
    }

    override fun onCreate() {
        super.onCreate()
        val btnBegin = findViewById<TextView>(R.id.mBtnBegin)
        val tvMoneyHint = findViewById<TextView>(R.id.mTvMoneyHint)
        val tvDownTime = findViewById<TextView>(R.id.mTvDownTime)
        val hint = context.getString(R.string.hint_start_game_money)
        // The price fills the format placeholder in the string resource.
        tvMoneyHint.setText(String.format(hint, price))
        btnBegin.singleClick {
            if (ResourceManager.checkResourceComplete(name)) {
                onSureListener?.invoke(true)
            } else {
                onSureListener?.invoke(false)
                ResourceManager.retryDownload()
                ToastUtils.showLong("剧本资源下载未完成，请稍候")
                dismiss()
            }
            // Disables the button after either outcome.
            btnBegin.isEnabled = false
        }
        // Counts down from 15 seconds, then dismisses the dialog
        coroutineScope.launch {
            var downTime = 15
            // Shows 15 down to 1, one second apart, so the dismissal comes about 15 seconds after
            // onCreate.
            while (downTime != 0) {
                withContext(Dispatchers.Main) {
                    tvDownTime.text = "倒计时：${downTime}s"
                }
                delay(1000L)
                downTime--
            }
            withContext(Dispatchers.Main) {
                smartDismiss()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        onSureListener = null
        // Cancelling stops the countdown loop if the popup closes early.
        coroutineScope.cancel()
    }
}
