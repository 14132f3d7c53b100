/*
 * Shows the user's point balance in a bottom sheet, lets them pick one recharge amount from a
 * two-column grid, and starts a WeChat payment for it. On creation it binds the view, requests the
 * balance, then wires the clicks. Confirming takes the selected amount, requests a pre-order from
 * the server and passes the response to WXPay as JSON. A successful payment closes the sheet.
 */
package com.garsatix.lib_common.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.garsatix.lib_common.R
import com.garsatix.lib_common.adapter.RechargeAdapter
import com.garsatix.lib_common.bean.MyWalletBean
import com.garsatix.lib_common.bean.WechatPayBean
import com.garsatix.lib_common.databinding.DialogPayBinding
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.WXPay
import com.lxj.xpopup.core.BottomPopupView

/**
 * 支付窗口
 */
class PayDialog(context: Context) : BottomPopupView(context) {

    private val adapter = RechargeAdapter()
    private var payBinding: DialogPayBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_pay
    /**
     * Keeps the sheet at least 85% of screen height, so a 2000 px screen gives 1700 px.
     */
    override fun getMinimumHeight(): Int = (ScreenUtils.getScreenHeight() * 0.85).toInt()

    override fun onCreate() {
        super.onCreate()
        // The first child of the popup container is the inflated dialog_pay layout; the binding
        // must exist before the balance request and initView read it.
        payBinding = DialogPayBinding.bind(bottomPopupContainer.getChildAt(0))
        getMoneyCount()
        initView(payBinding)
    }

    private fun initView(payBinding: DialogPayBinding?) {
        payBinding?.apply {
            adapter.data = RechargeAdapter.data
            mRecyclerPay.adapter = adapter
            mRecyclerPay.layoutManager = GridLayoutManager(context, 2)
            mIvClose.singleClick {
                //关闭
                dismiss()
            }

            adapter.setOnItemClickListener { item ->
                adapter.data?.forEach {
                    // Selection is matched by realMoney, so every item sharing the clicked amount
                    // becomes selected and all others are cleared.
                    it.isSelect = it.realMoney == item.realMoney
                }
                adapter.notifyDataSetChanged()
            }

            mRLALiPay.singleClick { }

            mRLWechatPay.singleClick { }
            mTvPublish.singleClick {
                val selItem = adapter.data?.filter { it.isSelect }
                // A null list or no selected item shows a toast and stops before any request.
                if (selItem.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择充值金额")
                    return@singleClick
                }

                // Only the first selected item's amount is sent.
                createOrder(selItem[0].realMoney)
            }
        }
    }

    /**
     * 获取积分个数
     */
    private fun getMoneyCount() {
        bottomPopupContainer.scopeNetLife {
            val bean = Get<MyWalletBean>("/yxh/myWallet/getMyIntegral").await()
            // The binding is read null-safely because this runs after the request completes.
            payBinding?.mTvAccountMoney?.text = bean.integral.toString()
        }
    }

    /**
     * 拉起微信支付
     */
    private fun gotoPay(params: String) {
        WXPay.getInstance(context).doPay(params, object : WXPay.WXPayResultCallBack {
            override fun onSuccess() {
                dismiss()
            }

            override fun onError(error_code: Int) {
                // Only error code 1 gets a message; other codes and a cancel are silent.
                if (error_code == 1) {
                    ToastUtils.showShort("微信未安装或者版本过低")
                }
            }

            override fun onCancel() {
            }
        })
    }


    /**
     * 创建微信预下单
     */
    private fun createOrder(moneyNum: String) {
        bottomPopupContainer.scopeNetLife {
            val bean = Get<WechatPayBean>(
                "/yxh/pay/wechat/createOrderLog",
                block = {
                    setQuery("rechargeMoney", moneyNum)
                    setQuery("sysType", "1")
                }
            ).await()

            // The whole response bean is turned back into JSON because doPay takes a string.
            val data = GsonUtils.toJson(bean)
            gotoPay(data)
        }
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // The WXPay instance is released before the sheet closes.
        WXPay.getInstance(context).release()
    }

}
