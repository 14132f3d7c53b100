/*
 * Shows a centered confirmation popup before one or more clue cards are shared. The constructor
 * supplies the card count and the clue name, and onCreate fills in the prompt and wires up the
 * buttons. On confirm, the popup first dismisses, then stores the checkbox state in
 * Constants.SHARE_CLUE_NO_PROMPT, and then calls the listener given to addConfirmListener.
 */
package com.garsatix.game.common.dialog

import android.content.Context
import com.garsatix.game.R
import com.garsatix.game.databinding.DialogShareClueTipsBinding
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

class ShareClueTipsDialog : CenterPopupView {
    private var mClueName: String? = ""
    private var onConfirmListener: OnConfirmListener? = null
    private var mCount = 0
    private lateinit var binding: DialogShareClueTipsBinding

    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, count: Int, clueName: String?) : this(mContext) {
        mCount = count
        mClueName = clueName
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_clue_tips
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogShareClueTipsBinding.bind(popupImplView)
        // A count of exactly 1 uses the single-card wording. Any other count, including 0, uses
        // the plural wording that embeds mCount. A null name falls back to the generic clue word.
        binding.mTvContent.text = if (mCount == 1) {
            String.format("确认要将%s分享到讨论区吗？", mClueName ?: "线索")
        } else {
            String.format("确认要将%s等%d张线索卡分享到讨论区吗？", mClueName ?: "线索", mCount)
        }
        binding.mTvCancel.singleClick {
            dismiss()
        }
        binding.mTvClose.singleClick {
            dismiss()
        }
        binding.mTvConfirm.singleClick {
            dismiss()
            Constants.SHARE_CLUE_NO_PROMPT = binding.mCbNoRemind.isChecked
            onConfirmListener?.onConfirm()
        }
    }

    fun addConfirmListener(confirmListener: OnConfirmListener) {
        onConfirmListener = confirmListener
    }
}
