/*
 * A centered XPopup confirmation with a submit and a cancel button. onCreate binds both views
 * through initView. Submit calls the registered listener and then dismisses the popup, while
 * cancel only dismisses it. The listener is lateinit, so it must be set before the user taps
 * submit, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.garsatix.lib_shop.dialog

import android.content.Context
import android.widget.TextView
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_shop.R
import com.lxj.xpopup.core.CenterPopupView

class AsynConfimPop(context: Context) : CenterPopupView(context) {

    lateinit var tvSubmit: TextView
    lateinit var tvCancel: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.pop_asynconfim
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun initView() {
        tvSubmit = findViewById(R.id.tv_submit)
        tvCancel = findViewById(R.id.tv_cancel)
        tvSubmit.singleClick {
            onAsynConfimPopListener.onAsyncConfimSubmit()
            dismiss()
        }
        tvCancel.singleClick {
            dismiss()
        }
    }

    /**
     * JvmName renames the generated setter so that it does not clash on the JVM with the explicit
     * setOnAsynConfimPopListener function below.
     */
    @set:JvmName("assignOnAsynConfimPopListener")
    lateinit var onAsynConfimPopListener: OnAsynConfimPopListener
    fun setOnAsynConfimPopListener(onAsynConfimPopListener: OnAsynConfimPopListener) { this.onAsynConfimPopListener = onAsynConfimPopListener }

    interface OnAsynConfimPopListener {
        fun onAsyncConfimSubmit()
    }

}
