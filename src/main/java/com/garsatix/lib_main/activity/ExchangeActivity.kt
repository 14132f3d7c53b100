package com.garsatix.lib_main.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_base.bean.EventCode
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_base.util.EventBusUtil
import com.garsatix.lib_common.adapter.RechargeAdapter
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.databinding.ActivityExchangeBinding
import com.garsatix.lib_main.vm.WalletViewModel

class ExchangeActivity : BaseViewBindingActivity<ActivityExchangeBinding>() {
    private val vm by viewModels<WalletViewModel>()
    private val adapter = RechargeAdapter()
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityExchangeBinding = { layoutInflater, _ ->
        ActivityExchangeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initObserve()
    }

    private fun initObserve() {
        // The emitted value is never checked, so every emission is handled as a successful
        // exchange.
        vm.exchangeLD.observe(this) {
            // Event 10014 announces the completed exchange to other screens
            EventBusUtil.sendEvent(EventMessage(EventCode.RECHARGED_SUCCESSFULLY))
            ToastUtils.showShort("兑换成功")
            finish()
        }
    }

    private fun initView() {
        binding.mTvAccountMoney.text = intent.getStringExtra("money")
        adapter.data = RechargeAdapter.data
        binding.mRecyclerPay.adapter = adapter
        binding.mRecyclerPay.layoutManager = GridLayoutManager(this, 2)
        binding.mIvClose.singleClick {
            finish()
        }
        // Selection is matched by realMoney, so all items sharing the tapped amount end up
        // selected, and every other item is cleared.
        adapter.setOnItemClickListener {
            adapter.data?.let { list ->
                for (re in list) {
                    re.isSelect = re.realMoney == it.realMoney
                }
            }
            adapter.notifyDataSetChanged()
            binding.mTvPublish.isEnabled = true
        }
        binding.mTvPublish.singleClick {
            // Only the first selected item is sent. If nothing is selected, the tap does nothing.
            adapter.data?.filter { it.isSelect }?.let {
                if (it.isNotEmpty()) {
                    vm.exchangeVirtualCoin(it[0].realMoney)
                }
            }
        }
    }
}
