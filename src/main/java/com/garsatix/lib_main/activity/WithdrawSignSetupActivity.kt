/*
 * Shows the account holder name, card number and bank, filled first from the intent's
 * WithdrawSignInfoBean and later from the view model. Save opens the modify screen, and its event
 * 10015 triggers a reload through getUserSignInfo.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.WithdrawSignInfoBean
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.databinding.ActivityWithdrawSignSetupBinding
import com.garsatix.lib_main.vm.WithdrawModel

class WithdrawSignSetupActivity : BaseViewBindingActivity<ActivityWithdrawSignSetupBinding>() {
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityWithdrawSignSetupBinding {
        return { layoutInflater, _ -> ActivityWithdrawSignSetupBinding.inflate(layoutInflater) }
    }

    private var signInfo: WithdrawSignInfoBean? = null
    private val vm: WithdrawModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.getSerializableExtra("data")?.let {
            if (it is WithdrawSignInfoBean) {
                signInfo = it
            }
        }
        initObserve()
        initView()
    }

    private fun initObserve(){
        vm.apply {
            // Replaces the displayed values after each reload but leaves signInfo unchanged, so
            // the modify screen still receives the bean from the intent.
            withdrawSignInfoLD.observe(this@WithdrawSignSetupActivity){
                binding.mTvName.text = it.idCardName
                binding.mTvBankNumContent.text = it.bankCardNumber
                binding.mTvBankContent.text = it.bankName
            }
        }
    }

    private fun initView() {
        binding.mCommonTitleView.setCall(object : CommonTitleView.ShopTitleCall {
            override fun leftClick() {
                finish()
            }
        })
        signInfo?.let {
            binding.mTvName.text = it.idCardName
            binding.mTvBankNumContent.text = it.bankCardNumber
            binding.mTvBankContent.text = it.bankName
        }
        binding.mTvSave.singleClick {
            // Passes signInfo even when the intent held no bean, in which case it is null.
            ARouter.getInstance().build("/main/withdrawSignModify").withSerializable("data", signInfo).navigation()
        }
    }

    override fun receiveEvent(event: EventMessage?) {
        super.receiveEvent(event)
        // 10015: sign info updated, reload it
        if (event?.code == 10015){
            vm.getUserSignInfo()
        }
    }

}
