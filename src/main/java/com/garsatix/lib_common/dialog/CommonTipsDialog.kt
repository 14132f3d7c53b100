/*
 * A centred tips dialog with a title, content and a single OK button. The secondary constructor
 * stores the texts, onCreate writes them into the bound layout, and an OK click runs the optional
 * callback and then dismisses the dialog.
 */
package com.garsatix.lib_common.dialog

import android.content.Context
import com.garsatix.lib_common.R
import com.garsatix.lib_common.databinding.DialogCommonTipsBinding
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * 通用提示弹窗。
 * 标题内容，仅有确认按钮。
 */
class CommonTipsDialog : CenterPopupView {
    private lateinit var binding: DialogCommonTipsBinding

    private var callback: OnConfirmListener? = null
    /**
     * The callback is read only when OK is clicked, so it can be set at any point before then.
     */
    fun setCallback(callback: OnConfirmListener?) { this.callback = callback }

    private var tipsTitle: String? = null
    private var tipsContent: String? = null

    constructor(mContext: Context) : super(mContext)

    /**
     * The title defaults to "提示" only when it is omitted; the one-argument constructor leaves both
     * texts null, and onCreate shows them as empty.
     */
    constructor(context: Context, title: String = "提示", content: String) : this(context) {
        this.tipsTitle = title
        this.tipsContent = content
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_tips
    }

    override fun onCreate() {
        super.onCreate()

        binding = DialogCommonTipsBinding.bind(popupImplView)

        binding.mTvTitle.text = tipsTitle ?: ""
        binding.mTvContent.text = tipsContent ?: ""

        binding.mTvOK.singleClick {
            callback?.onConfirm()
            dismiss()
        }
    }
}
