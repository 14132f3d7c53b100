/*
 * Shows a centered popup with a message from the caller. Its single button runs the optional pay
 * callback and then closes the popup.
 */
package com.garsatix.game.nor

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.garsatix.game.R
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.core.CenterPopupView

/**
 * 余额不足弹窗
 */
class LowMoneyDialog(context: Context, private val msg: String) : CenterPopupView(context) {

    /**
     * Read when the button is tapped, so it can be set at any point before then. If it is left
     * null, the button only dismisses the popup.
     */
    var onToPayListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_low_money

    override fun onCreate() {
        super.onCreate()
        val mBtnBegin = findViewById<AppCompatButton>(R.id.mBtnBegin)
        val mTvHint = findViewById<TextView>(R.id.mTvHint)
        mTvHint.text = msg
        mBtnBegin.singleClick {
            onToPayListener?.invoke()
            dismiss()
        }
    }
}
