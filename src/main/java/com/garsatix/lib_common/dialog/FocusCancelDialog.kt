/*
 * A centred two-button dialog whose title, content and button texts are fixed at construction.
 * onCreate binds the layout and writes the texts, where a null title or button text keeps the
 * layout's own text. Both buttons send their clicks to onClick, which calls the matching listener.
 * No click dismisses the dialog here.
 */
package com.garsatix.lib_common.dialog

import android.content.Context
import android.view.View
import com.garsatix.lib_common.R
import com.garsatix.lib_common.databinding.DialogFocusCancelBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class FocusCancelDialog(
    mContext: Context,
    private val title: String? = null,
    private val content: String,
    private val cancel: String? = null,
    private val confirm: String? = null
) : CenterPopupView(mContext), View.OnClickListener {


    private lateinit var bind: DialogFocusCancelBinding

    //取消按钮监听
    private var onCancelListener: OnCancelListener? = null

    //确定按钮监听
    private var onConfirmListener: OnConfirmListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_focus_cancel
    }

    override fun onCreate() {
        super.onCreate()
        // onClick reads bind, which is safe in order because the click listeners are attached only
        // afterwards, in initView.
        bind = DialogFocusCancelBinding.bind(contentView)
        initView(bind)
    }

    private fun initView(bind: DialogFocusCancelBinding) {
        cancel?.let {
            bind.mTvCancel.text = cancel
        }
        title?.let {
            bind.mTvTitle.text = title
        }
        confirm?.let {
            bind.mTvConfirm.text = confirm
        }
        bind.mTvContent.text = content

        bind.mTvConfirm.setOnClickListener(this)
        bind.mTvCancel.setOnClickListener(this)

    }

    /**
     * Only the last listener set is kept; with none set, the click does nothing.
     */
    fun addConfirmListener(confirmListener: OnConfirmListener) {
        this.onConfirmListener = confirmListener
    }

    fun addCancelListener(cancelListener: OnCancelListener) {
        this.onCancelListener = cancelListener
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        if (v == bind.mTvCancel) {
            onCancelListener?.onCancel()
            return
        }
        if (v == bind.mTvConfirm) {
            onConfirmListener?.onConfirm()
            return
        }
    }
}
