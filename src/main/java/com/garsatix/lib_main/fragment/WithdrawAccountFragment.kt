/*
 * Collects a withdrawal account (bank, card number and, for bank code 0, a typed bank name) and
 * sends it to the activity-scoped WithdrawModel. Edits to the three text fields call nextStatus,
 * which enables or disables submit. Tapping the bank field opens ChoiceBankActivity for a result,
 * which sets mBankCode and shows or hides the bank-name group. Submit calls saveWithdrawAccount,
 * and each emission of saveWithdrawAccountLD then shows a WithdrawCodeDialog.
 */
package com.garsatix.lib_main.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.activity.ChoiceBankActivity
import com.garsatix.lib_main.databinding.FragmentWithdrawAccountBinding
import com.garsatix.lib_main.pop.WithdrawCodeDialog
import com.garsatix.lib_main.vm.WithdrawModel

class WithdrawAccountFragment : BaseViewBindingFragment<FragmentWithdrawAccountBinding>(), TextWatcher {

    companion object {
        fun newInstance(): WithdrawAccountFragment {
            return WithdrawAccountFragment()
        }
    }

    /**
     * Scoped to the host activity, so "Previous" and submit act on the same model the sibling
     * steps use.
     */
    private val vm: WithdrawModel by activityViewModels()

    // 选择银行卡
    private var choiceBankRQ = 100

    // 银行编码
    private var mBankCode = -1

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentWithdrawAccountBinding
        = { layoutInflater, viewGroup, _ ->
            FragmentWithdrawAccountBinding.inflate(layoutInflater, viewGroup, false)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the click listeners, so it is in place before any
        // submit can run.
        initObserve()
        initView()
    }

    private fun initObserve() {
        vm.saveWithdrawAccountLD.observe(this) {
            WithdrawCodeDialog.newInstance().show(childFragmentManager)
        }
    }

    private fun initView() {
        binding.mTvBankNumContent.addTextChangedListener(this)
        binding.mTvBankContent.addTextChangedListener(this)
        binding.mTvBankNameContent.addTextChangedListener(this)

        binding.mTvBankContent.singleClick {
            startActivityForResult(Intent(requireContext(), ChoiceBankActivity::class.java), choiceBankRQ)
        }

        binding.mTvPrevious.singleClick {
            vm.backWithDrawUserInfo()
        }

        binding.mTvSubmit.singleClick {
            vm.saveWithdrawAccount(
                mBankCode,
                if (mBankCode == 0) {
                    binding.mTvBankNameContent.text.toString()
                } else {
                    binding.mTvBankContent.text.toString()
                },
                binding.mTvBankNumContent.text.toString(),
            )
        }
    }

    /**
     * 下一步
     */
    private fun nextStatus() {
        // Code 0 also requires the bank-name field. Until a bank is picked the code is -1, so only
        // the card number and bank fields count.
        binding.mTvSubmit.isEnabled = if (mBankCode == 0) {
            !binding.mTvBankNumContent.text.isNullOrEmpty() && !binding.mTvBankContent.text.isNullOrEmpty() && !binding.mTvBankNameContent.text.isNullOrEmpty()
        } else {
            !binding.mTvBankNumContent.text.isNullOrEmpty() && !binding.mTvBankContent.text.isNullOrEmpty()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == choiceBankRQ && resultCode == Activity.RESULT_OK) {
            data?.let {
                // A result without a "data" extra gives 0, which reveals the name group. The code
                // is set before the text on the next line changes, so nextStatus checks against
                // the new code.
                mBankCode = data.getIntExtra("data", 0)
                binding.mTvBankContent.text = data.getStringExtra("name") ?: ""
                binding.mGroupBankName.visibility = if (mBankCode == 0) View.VISIBLE else View.GONE
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * This is the only watcher callback used. It fires for all three fields, including the bank
     * text set from the picker result.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { nextStatus() }

    override fun afterTextChanged(s: Editable?) {}
}
