/*
 * Shows a centered popup in which the user picks one of two rules and confirms it. Tapping an
 * option stores 1 or 2, highlights that option, clears the other and enables the confirm button.
 * Confirm passes the stored value to the listener and closes. Close passes -2 instead.
 */
package com.garsatix.lib_common.dialog

import android.content.Context
import android.view.View
import com.garsatix.lib_common.R
import com.garsatix.lib_common.databinding.DialogSelectRuleBinding
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.core.CenterPopupView

class SelectRuleDialog(context: Context) : CenterPopupView(context) {

    /**
     * Stays -1 until an option is tapped. The option handlers then overwrite it with 1 or 2.
     */
    private var selectType = -1

    private var selectRuleListener: ((type: Int) -> Unit)? = null
    fun setSelectRuleListener(listener: (type: Int) -> Unit) { selectRuleListener = listener }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_rule
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogSelectRuleBinding.bind(contentView)
        // Each option handler resets the other option's selected state and icon, so only one
        // option appears chosen at a time.
        binding.mLLNor.singleClick {
            selectType = 1
            binding.mLLOB.isSelected = false
            binding.mLLNor.isSelected = true
            binding.mBtnSure.isEnabled = true
            binding.mIvNor.visibility = View.VISIBLE
            binding.mIvOB.visibility = View.GONE
        }
        binding.mLLOB.singleClick {
            selectType = 2
            binding.mLLOB.isSelected = true
            binding.mLLNor.isSelected = false
            binding.mBtnSure.isEnabled = true
            binding.mIvNor.visibility = View.GONE
            binding.mIvOB.visibility = View.VISIBLE
        }
        binding.mBtnSure.singleClick {
            // Passes the type of the option tapped most recently.
            selectRuleListener?.invoke(selectType)
            dismiss()
        }

        // -2 tells the listener the dialog was closed without a choice
        binding.mIvClose.singleClick {
            selectRuleListener?.invoke(-2)
            dismiss()
        }
    }
}
