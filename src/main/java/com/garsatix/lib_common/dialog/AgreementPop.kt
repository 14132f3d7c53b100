/*
 * A centered popup showing the agreement text with clickable links added by agreementContent.
 * Either button first dismisses the popup and then reports the choice to the listener.
 * setOnPolicyPopListener must be called before a button is tapped, because the listener is
 * lateinit and reading it while unset throws.
 */
package com.garsatix.lib_common.dialog

import android.content.Context
import android.widget.TextView
import com.garsatix.lib_common.R
import com.garsatix.lib_common.extend.agreementContent
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.core.CenterPopupView

class AgreementPop(context: Context): CenterPopupView(context) {

    lateinit var tvDisagree: TextView
    lateinit var tvAgress: TextView
    lateinit var tvContent: TextView

    override fun getImplLayoutId(): Int = R.layout.pop_agreement

    override fun onCreate() {
        super.onCreate()
        tvDisagree = findViewById(R.id.mTvCancel)
        tvAgress = findViewById(R.id.mTvConfirm)
        tvContent = findViewById(R.id.mTvContent)

        // 用户协议和隐私政策的可点击文本
        tvContent.agreementContent(context)

        tvDisagree.singleClick {
            dismiss()
            onPolicyPopListener.disagreeClick()
        }
        tvAgress.singleClick {
            dismiss()
            onPolicyPopListener.agressClick()
        }
    }

    private lateinit var onPolicyPopListener: OnPolicyPopListener
    fun setOnPolicyPopListener(listener: OnPolicyPopListener) { onPolicyPopListener = listener }

    interface OnPolicyPopListener{
        fun agressClick()
        fun disagreeClick()
    }
}
