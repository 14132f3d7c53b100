/*
 * Shows a recharge screen that displays the wallet balance and a two-column grid of amount
 * options, and starts a WXPay payment for the chosen amount. Tapping an option sets its selected
 * flag. The WXPay row enables the submit button. Submitting asks WalletViewModel to create an
 * order, and each payLD emission is serialized and handed to WXPay. On success it posts
 * RECHARGED_SUCCESSFULLY and closes, and the WXPay instance is released in onDestroy.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_base.bean.EventCode
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_base.util.EventBusUtil
import com.garsatix.lib_common.adapter.RechargeAdapter
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.RxTextTool
import com.garsatix.lib_common.util.WXPay
import com.garsatix.lib_main.databinding.ActivityRechargeBinding
import com.garsatix.lib_main.vm.WalletViewModel

class RechargeActivity : BaseViewBindingActivity<ActivityRechargeBinding>() {
    private val vm : WalletViewModel by viewModels()
    private val adapter = RechargeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView(){
        // The fetch starts before the observer is attached, but LiveData delivers its latest value
        // once the observer is active, so the balance still shows.
        vm.getMyWallet()
        vm.myWalletLD.observe(this){
            binding.mTvAccountMoney.text=it.integral.toString()
        }
        // Selection lives in each bean's isSelect flag, so the submit handler reads the choice
        // back from adapter.data.
        adapter.data = RechargeAdapter.data
        binding.mRecyclerPay.adapter=adapter
        binding.mRecyclerPay.layoutManager=GridLayoutManager(this, 2)

        binding.mIvClose.singleClick {
            finish()
        }

        adapter.setOnItemClickListener {
            // Selection matches on realMoney: tapping an option worth 30 marks every bean with
            // realMoney 30 selected and all others unselected, so beans sharing an amount are
            // selected together.
            adapter.data?.forEach { bean ->
                bean.isSelect = bean.realMoney == it.realMoney
            }
            // A full refresh is used because any row's flag may have changed.
            adapter.notifyDataSetChanged()
        }
        binding.mRLALiPay.singleClick {
            ToastUtils.showShort("开发中，请稍后")
        }

        binding.mRLWechatPay.singleClick {
            binding.mIvSelect.setImageResource(com.garsatix.lib_common.R.drawable.ic_pay_unselect)
            binding.mIvWechatSelect.setImageResource(com.garsatix.lib_common.R.drawable.pay_selected)
            // This handler is the only code here that enables the submit button.
            binding.mTvPublish.isEnabled=true
        }
        binding.mTvPublish.singleClick {
            // Only the first selected bean's realMoney is ordered; with nothing selected, a toast
            // is shown and no order is created.
            val list =  adapter.data?.filter {
                it.isSelect
            }
            if(!list.isNullOrEmpty()){
                vm.createOrder(list[0].realMoney)
            }else{
                ToastUtils.showShort("请选择充值金额")
            }

        }
        vm.payLD.observe(this){
            // Each payLD emission starts a payment, with the result re-serialized to JSON for
            // doPay.
            gotoPay(GsonUtils.toJson(it))
        }
        // A LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.mTvRechargeHint.movementMethod = LinkMovementMethod.getInstance()
        RxTextTool.getBuilder("充值提示：鱼粮仅可于APP内使用，\n未成年相关规定请仔细查阅", this)
            .append("《用户协议》")
            .setForegroundColor(resources.getColor(com.garsatix.login.R.color.colorAccent))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    ARouter.getInstance().build("/common/webView")
                        .withString("url","https://web.example/h/#/pages/independent/userAgreement").navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Setting the colour after super keeps the link in the accent colour instead
                    // of the default link colour.
                    ds.color = resources.getColor(com.garsatix.login.R.color.colorAccent)
                }
            })
            .into(binding.mTvRechargeHint)
    }

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityRechargeBinding {
        return { layoutInflater, _ -> ActivityRechargeBinding.inflate(layoutInflater) }
    }


    private fun gotoPay(params: String) {
        //处理微信支付
        WXPay.getInstance(this).doPay(params, object : WXPay.WXPayResultCallBack {
            override fun onSuccess() {
                EventBusUtil.sendEvent(EventMessage(EventCode.RECHARGED_SUCCESSFULLY))
                finish()
            }

            override fun onError(error_code: Int) {
                // Only error code 1 shows a toast; other codes end silently.
                if (error_code == 1) {
                    ToastUtils.showShort("微信未安装或者版本过低")
                }
            }

            override fun onCancel() {
                ToastUtils.showShort("取消支付")
            }
        }) //进行支付调用
    }

    override fun onDestroy() {
        // The shared WXPay instance is released before the activity is torn down.
        WXPay.getInstance(this).release()
        super.onDestroy()
    }
}
