/*
 * Centered confirmation popup with cancel and submit buttons. onCreate binds the layout and sends
 * both clicks to onClick. onClick dismisses in both cases, and only for submit it then calls the
 * listener.
 */
package com.garsatix.lib_main.pop

import android.content.Context
import android.view.View

import com.garsatix.lib_main.R
import com.garsatix.lib_main.databinding.PopConfimwriteoffBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * Describ: 确认核销弹窗
 */
class ConfimWriteOffPop(context: Context) : CenterPopupView(context), View.OnClickListener {
    lateinit var bind: PopConfimwriteoffBinding
    lateinit var onConfimWriteOffListener: OnConfimWriteOffListener

    override fun getImplLayoutId(): Int {
        return R.layout.pop_confimwriteoff
    }

    override fun onCreate() {
        super.onCreate()
        bind = PopConfimwriteoffBinding.bind(contentView)
        bind.tvSubmit.setOnClickListener(this)
        bind.tvCancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_submit -> {
                dismiss()
                // The listener is lateinit, so it must be set before submit is tapped. It runs
                // after dismiss has been requested.
                onConfimWriteOffListener.onConfimSubmit()
            }
        }
    }

    interface OnConfimWriteOffListener {
        fun onConfimSubmit()
    }
}
