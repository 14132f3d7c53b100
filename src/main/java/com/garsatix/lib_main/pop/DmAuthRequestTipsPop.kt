/*
 * Centered tip popup with one back button, which dismisses the popup and then notifies the
 * listener.
 */
package com.garsatix.lib_main.pop

import android.content.Context
import android.widget.TextView

import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Describ: 认证申请提示弹窗
 */
class DmAuthRequestTipsPop(context: Context) : CenterPopupView(context) {
    lateinit var onDmAuthRequestTipsPopListener: OnDmAuthRequestTipsPopListener
    lateinit var tvBack: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.pop_dmauthrequesttips
    }

    override fun onCreate() {
        super.onCreate()
        tvBack = findViewById(R.id.tv_back)

        tvBack.singleClick {
            dismiss()
            // The listener is lateinit, so it must be assigned before the button is tapped.
            onDmAuthRequestTipsPopListener.onBackIndexClick()
        }
    }

    interface OnDmAuthRequestTipsPopListener {
        fun onBackIndexClick()
    }
}
