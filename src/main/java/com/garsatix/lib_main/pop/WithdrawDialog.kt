/*
 * Shows one confirm/cancel withdrawal dialog in one of four modes, picked by the "type" argument
 * that newInstance puts in the arguments bundle along with price, sign info and tip text.
 * onViewCreated reads those arguments and registers an observer on the activity-scoped
 * WithdrawModel. It then fills the title, content and button text for the chosen mode. The confirm
 * button either asks the model to apply for the withdrawal, and the dialog closes when the result
 * arrives, or it routes to the setup or rules page and closes. mType and signInfo are set once
 * from the arguments and read by both the view setup and the click handler.
 */
package com.garsatix.lib_main.pop

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_base.ui.BaseViewBindingDialogFragment
import com.garsatix.lib_common.R
import com.garsatix.lib_common.bean.WithdrawSignInfoBean
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.databinding.DialogWithdrawBinding
import com.garsatix.lib_main.vm.WithdrawModel

/**
 * 提现 Dialog
 */
class WithdrawDialog : BaseViewBindingDialogFragment<DialogWithdrawBinding>() {

    /**
     * Scoped to the host activity, so this dialog shares the WithdrawModel instance of the page
     * that opened it, and apply results posted there reach this dialog's observer.
     */
    private val vm by activityViewModels<WithdrawModel>()

    // 上一个页面传递进来的数据，用来跳转到提现设置使用
    private var signInfo: WithdrawSignInfoBean? = null

    /**
     * Holds the confirm mode only until onViewCreated replaces it from the arguments, which
     * happens before initView reads it.
     */
    private var mType = WITHDRAW_SURE

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> DialogWithdrawBinding =
        { layoutInflater, viewGroup, _ -> DialogWithdrawBinding.inflate(layoutInflater, viewGroup, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or missing key falls back to the confirm mode. An unknown number
        // matches no branch in initView, so the layout's default texts stay, and its confirm click
        // opens the rules page.
        mType = arguments?.getInt("type", WITHDRAW_SURE) ?: WITHDRAW_SURE

        (arguments?.getSerializable("data"))?.let {
            // Anything under "data" that is not a WithdrawSignInfoBean is ignored and signInfo
            // stays null, so the card suffix is empty and setup navigation passes null.
            if (it is WithdrawSignInfoBean) {
                signInfo = it
            }
        }

        initObserve()
        // Must run after the argument reads, because both its layout branch and its click handler
        // depend on mType and signInfo.
        initView()
    }

    private fun initObserve() { // 申请提现
        vm.userWithdrawApplyLD.observe(this) {
            // The dialog closes on every result, but the success toast appears only when the code
            // is "0".
            if (it.code == "0") {
                ToastUtils.showShort("申请成功")
            }
            dismiss()
        }
    }

    private fun initView() {
        when (mType) {
            WITHDRAW_SURE -> {
                binding.mTvTitle.text = "提现确认"
                withdrawInfo()
                binding.mTvConfirm.text = "确认提现"
            }
            WITHDRAW_NO_TIME -> {
                binding.mTvTitle.text = "未到提现时间"
                val time = arguments?.getString("content") ?: ""
                binding.mTvContent.text =
                    if (time.isEmpty()) "请在提现时间内操作" else time
                binding.mTvConfirm.text = "查看规则"
            }
            WITHDRAW_LESS_MIN -> {
                binding.mTvTitle.text = "不满最低提现金额"
                setMinAmount()
                binding.mTvConfirm.text = "查看规则"
            }
            WITHDRAW_SETUP -> {
                binding.mTvTitle.text = "提现设置"
                val content = arguments?.getString("content") ?: ""
                binding.mTvContent.text =
                    if (content.isEmpty()) "您尚未设置提现账户，请完成账户设置后再进行提现！" else content
                binding.mTvConfirm.text = "去设置"
            }
        }

        // 取消
        binding.mTvCancel.singleClick {
            dismiss()
        }

        // 确认
        binding.mTvConfirm.singleClick {
            when (mType) {
                WITHDRAW_SURE -> {
                    val price = arguments?.getString("price") ?: ""
                    // The dialog stays open until userWithdrawApplyLD emits and the observer
                    // closes it. The price is sent as the raw argument string, or empty if none
                    // was given.
                    vm.withdrawApply(price)
                }
                WITHDRAW_SETUP -> { // 跳转到设置页面
                    ARouter.getInstance().build("/main/withdrawNotSignSetup")
                        .withSerializable("data", signInfo).navigation()
                    dismiss()
                }
                else -> { // 查看规则
                    // Both the not-yet-time mode and the below-minimum mode end here and open the
                    // rules route with type 12.
                    ARouter.getInstance().build("/shop/shopRuleContent")
                        .withInt("type", 12).navigation()
                    dismiss()
                }
            }
        }
    }

    /**
     * 提现信息
     */
    private fun withdrawInfo() {
        // 银行卡号
        val num = signInfo?.bankCardNumber ?: ""
        // Keeps only the last four characters, so "6222001234" shows as "1234". A number of four
        // characters or fewer, including an empty one, is shown whole.
        val bankNum = if (num.length > 4) num.substring(num.length - 4, num.length) else num

        val price = arguments?.getString("price") ?: ""
        val lastPrice = "￥" + price
        val content = "确认要将收入${lastPrice}全部提现到银行卡（${bankNum}）吗？"
        val builder = SpannableStringBuilder().append(content)
        // 提现金额变色
        val index = content.indexOf(lastPrice)
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.common_text_orange
                )
            ), index, index + lastPrice.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.mTvContent.text = builder
    }

    /**
     * 设置最低提现金额
     */
    private fun setMinAmount() {
        val text = "您的收入账户不满￥10，无法提取"
        val builder = SpannableStringBuilder().append(text)
        // index + 3 spans exactly the three characters of "￥10", so changing the amount in the
        // text means changing this length too.
        val index = text.indexOf("￥10")
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.common_text_orange
                )
            ), index, index + 3,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.mTvContent.text = builder
    }

    fun show(manager: FragmentManager) {
        // If this instance is already attached, it is dismissed first and then shown again under
        // the same tag.
        if (isAdded) {
            dismiss()
            super.show(manager, "WithdrawDialog")
        } else {
            super.show(manager, "WithdrawDialog")
        }
    }

    /**
     * The width is 68 percent of the screen, so a 1080 px screen gives 734 px.
     */
    override fun width(): Int = (ScreenUtils.getScreenWidth() * 0.68).toInt()

    companion object {

        // 提现确认
        const val WITHDRAW_SURE = 1

        // 提现设置
        const val WITHDRAW_SETUP = 2

        // 未到提现时间
        const val WITHDRAW_NO_TIME = 3

        // 不满最低提现金额
        const val WITHDRAW_LESS_MIN = 4

        // Every value is written to the bundle even when it is empty or null. onViewCreated and
        // initView read them back under these same keys.
        fun newInstance(
            type: Int = WITHDRAW_SURE,
            price: String? = "",
            signData: WithdrawSignInfoBean? = null,
            tipsContent: String = ""
        ): WithdrawDialog {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("price", price)
            bundle.putSerializable("data", signData)
            bundle.putString("content", tipsContent)
            val dialog = WithdrawDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
