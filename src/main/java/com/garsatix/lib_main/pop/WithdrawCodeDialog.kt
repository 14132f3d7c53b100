/*
 * Shows a non-cancelable dialog where the user requests a withdrawal verification code and submits
 * it through the activity-shared WithdrawModel. The get-code and confirm clicks call the model.
 * The model's loading LiveData toggles a loading overlay, and its withdrawCode LiveData starts a
 * countdown that locks the get-code button. initView builds the timer that a code result starts,
 * and onDestroy cancels it.
 */
package com.garsatix.lib_main.pop

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_base.ui.BaseViewBindingDialogFragment
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.TimeUtil
import com.garsatix.lib_main.databinding.DialogWithdrawCodeBinding
import com.garsatix.lib_main.vm.WithdrawModel
import com.garsatix.login.R

class WithdrawCodeDialog : BaseViewBindingDialogFragment<DialogWithdrawCodeBinding>(), TextWatcher {

    companion object {
        fun newInstance() = WithdrawCodeDialog()
    }

    /**
     * Scoped to the host activity, so code and submit state are shared with anything else in that
     * activity using WithdrawModel.
     */
    private val vm: WithdrawModel by activityViewModels()

    private var countDownTimer: CountDownTimer? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> DialogWithdrawCodeBinding
        = { inflater, container, _ ->
            DialogWithdrawCodeBinding.inflate(inflater, container, false)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press and outside taps cannot close it; only the close icon dismisses.
        isCancelable = false

        initObserve()

        initView()
    }

    private fun initObserve() {
        vm.netLifeLD.observe(this) {
            if (it) showLoadingDialog(
                canTouchDismiss = true
            ) else dismissLoadingDialog()
        }

        vm.withdrawCode.observe(this) {
            ToastUtils.showLong("发送验证码成功")

            // The null-safe call skips the countdown if initView has not created the timer yet.
            countDownTimer?.start()
        }
    }

    private fun initView() {
        // Runs 60.3 s with one-second ticks; each tick keeps get-code disabled and shows the
        // remaining seconds, and onFinish re-enables it.
        countDownTimer = object : CountDownTimer(60300, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                with(binding.mTvGetCode) {
                    isEnabled = false
                    text = getString(
                        R.string.login_code_countdown,
                        TimeUtil.getCountDownSecond(millisUntilFinished)
                    )
                }
            }

            override fun onFinish() {
                with(binding.mTvGetCode) {
                    isEnabled = true
                    text = getString(R.string.login_get_code)
                }
            }
        }

        binding.mIvClose.singleClick {
            dismiss()
        }

        binding.mTvGetCode.singleClick {
            vm.getCode()
        }

        binding.mTvSure.singleClick {
            vm.withdrawAccountSubmit(binding.mEtCode.text.toString())
        }

        binding.mEtCode.addTextChangedListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling stops further ticks from touching the binding after the dialog is gone.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    fun show(manager: FragmentManager) {
        // An already-added instance is dismissed first, then shown again under the same tag rather
        // than added twice.
        if (isAdded) {
            dismiss()
            super.show(manager, "WithdrawCodeDialog")
        } else {
            super.show(manager, "WithdrawCodeDialog")
        }
    }

    /**
     * 78% of screen width, e.g. 1080 px gives 842 px.
     */
    override fun width(): Int = (ScreenUtils.getScreenWidth() * 0.78).toInt()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null text counts as length 0; three characters keep confirm disabled, four enable it.
        binding.mTvSure.isEnabled = (s?.length ?: 0) >= 4
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
