/*
 * Edits the withdrawal bank account: onCreate reads a WithdrawSignInfoBean from the intent, then
 * registers the view-model observer and wires the views. The bank is picked on a routed screen
 * whose result arrives in onActivityResult and sets mBankCode. Every edit to the three text fields
 * rechecks whether save is enabled. Save sends the code, bank name and card number to
 * WithdrawModel, and when the update LiveData emits, the screen posts event 10015 and closes.
 */
package com.garsatix.lib_main.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_base.util.EventBusUtil
import com.garsatix.lib_common.bean.WithdrawSignInfoBean
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.databinding.ActivityWithdrawSignModifyBinding
import com.garsatix.lib_main.vm.WithdrawModel

class WithdrawSignModifyActivity : BaseViewBindingActivity<ActivityWithdrawSignModifyBinding>(),
    TextWatcher {
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityWithdrawSignModifyBinding {
        return { layoutInflater, _ -> ActivityWithdrawSignModifyBinding.inflate(layoutInflater) }
    }


    private var signInfo: WithdrawSignInfoBean? = null
    private val vm: WithdrawModel by viewModels()


    /**
     * Request code for the bank picker; onActivityResult compares against it.
     */
    private var choiceBankRQ = 100
    /**
     * Stays -1 until a bank is picked. A code of 0 reveals the bank-name group, makes that field
     * required and sends its text as the bank name.
     */
    private var mBankCode = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Anything under "data" that is not a WithdrawSignInfoBean is ignored, leaving signInfo
        // null and the name blank.
        intent?.getSerializableExtra("data")?.let {
            if (it is WithdrawSignInfoBean) {
                signInfo = it
            }
        }

        initObserve()
        initView()
    }

    private fun initObserve() {
        vm.apply {
            // Runs each time the update LiveData emits a value, and each emission closes the
            // screen.
            updateWithdrawAccountLD.observe(this@WithdrawSignModifyActivity) {
                ToastUtils.showShort("设置成功")
                // 10015: sign info updated
                EventBusUtil.sendEvent(EventMessage(10015))
                finish()
            }
        }
    }

    private fun initView() {

        // All three fields share this watcher, so editing any of them re-runs btnStatus through
        // onTextChanged.
        binding.mTvBankNumContent.addTextChangedListener(this)
        binding.mTvBankContent.addTextChangedListener(this)
        binding.mTvBankNameContent.addTextChangedListener(this)

        binding.mCommonTitleView.setCall(object : CommonTitleView.ShopTitleCall {
            override fun leftClick() {
                finish()
            }
        })
        signInfo?.let {
            binding.mTvName.text = it.idCardName
        }
        binding.mTvBankContent.singleClick {
            ARouter.getInstance().build("/main/choiceBank").navigation(
                this@WithdrawSignModifyActivity,
                choiceBankRQ
            )
        }
        binding.mTvSave.singleClick {
            // For example, with mBankCode 0 the typed bank name is sent; with any other code, such
            // as 3, the picked bank's label is sent.
            vm.updateWithdrawAccount(
                mBankCode,
                if (mBankCode == 0) binding.mTvBankNameContent.text.toString() else binding.mTvBankContent.text.toString(),
                binding.mTvBankNumContent.text.toString()
            )
        }


    }

    private fun btnStatus() {
        // Runs only on text changes, so the button keeps its layout state until the first edit.
        val status: Boolean = if (mBankCode == 0) {
            !(binding.mTvBankNumContent.text.isNullOrEmpty() || binding.mTvBankContent.text.isNullOrEmpty() || binding.mTvBankNameContent.text.isNullOrEmpty())
        } else {
            !(binding.mTvBankNumContent.text.isNullOrEmpty() || binding.mTvBankContent.text.isNullOrEmpty())
        }
        binding.mTvSave.isEnabled = status
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        btnStatus()
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == choiceBankRQ) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // A result without this extra gives 0, which shows the bank-name field. The
                    // code is set before the text below because that text change calls btnStatus,
                    // which must see the new code.
                    mBankCode = data.getIntExtra("data", 0)
                    binding.mTvBankContent.text = data.getStringExtra("name") ?: ""
                    binding.mGroupBankName.visibility = if (mBankCode == 0) View.VISIBLE else View.GONE
                }
            }
        }
    }

}
