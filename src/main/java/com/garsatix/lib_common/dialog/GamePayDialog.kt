/*
 * A bottom sheet for recharging an in-game balance. On creation it binds the inflated layout,
 * starts a request that writes the current balance into the header, and fills a two-column grid of
 * recharge amounts. Tapping an amount makes it the only selected item, and choosing WeChat enables
 * the publish button. That button requests a WeChat order for the selected amount and passes the
 * serialized response to WXPay, whose instance is released before the dialog dismisses.
 */
package com.garsatix.lib_common.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.garsatix.lib_common.R
import com.garsatix.lib_common.adapter.GameRechargeAdapter
import com.garsatix.lib_common.bean.MyWalletBean
import com.garsatix.lib_common.bean.WechatPayBean
import com.garsatix.lib_common.databinding.DialogGamePayBinding
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.WXPay
import com.lxj.xpopup.core.BottomPopupView

class GamePayDialog(context: Context) : BottomPopupView(context) {

    private val adapter = GameRechargeAdapter()
    private var payBinding: DialogGamePayBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_game_pay
    }

    override fun onCreate() {
        super.onCreate()
        // The binding is stored before the balance request starts, so the request's result can
        // reach the text view.
        payBinding = DialogGamePayBinding.bind(bottomPopupContainer.getChildAt(0))
        getMoneyCount()
        initView(payBinding)
    }

    @SuppressLint("SetTextI18n")
    private fun initView(payBinding: DialogGamePayBinding?) {
        if (payBinding != null) {
            adapter.data = GameRechargeAdapter.data
            payBinding.mRecyclerPay.adapter = adapter
            payBinding.mRecyclerPay.layoutManager = GridLayoutManager(context, 2)
            // Selection is matched by realMoney, so any items sharing the tapped amount are all
            // marked selected.
            adapter.onItemClickListener = {
                adapter.data?.forEach { bean ->
                    bean.isSelect = bean.realMoney == it.realMoney
                }
                adapter.notifyDataSetChanged()
            }
            payBinding.mRLALiPay.singleClick {
                ToastUtils.showShort("开发中，请稍后")
            }
            payBinding.mRLWechatPay.singleClick {
                payBinding.mIvSelect.setImageResource(R.drawable.ic_pay_unselect)
                payBinding.mIvWechatSelect.setImageResource(R.drawable.ic_select)
                // Publish is enabled only through the WeChat option, and the Alipay option just
                // shows a toast.
                payBinding.mTvPublish.isEnabled = true
            }
            payBinding.mTvPublish.singleClick {
                // When several items are selected, the first one in list order is charged.
                val selectedData = adapter.data?.filter { it.isSelect }
                if (!selectedData.isNullOrEmpty()) {
                    createOrder(selectedData[0].realMoney)
                } else ToastUtils.showShort("请选择充值金额")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getMoneyCount() {
        // The request runs in a network scope bound to the container view.
        this.bottomPopupContainer.scopeNetLife {
            val msg = Get<MyWalletBean>("/yxh/myWallet/getMyIntegral").await()
            payBinding?.mTvAccountMoney?.let {
                it.text = String.format("鱼粮余额：%d", msg.integral)
            }
        }
    }

    private fun gotoPay(params: String) {
        WXPay.getInstance(context).doPay(params, object : WXPay.WXPayResultCallBack {
            override fun onSuccess() {
                this@GamePayDialog.dismiss()
            }

            override fun onError(error_code: Int) {
                // Only code 1 shows a message; other errors and cancellation leave the dialog open
                // without feedback.
                if (error_code == 1) {
                    ToastUtils.showShort("微信未安装或者版本过低")
                }
            }

            override fun onCancel() {}
        })
    }

    private fun createOrder(moneyNum: String) {
        bottomPopupContainer.scopeNetLife {
            val msg = Get<WechatPayBean>("/yxh/pay/wechat/createOrderLog") {
                setQuery("rechargeMoney", moneyNum)
                setQuery("sysType", "1")
            }.await()
            // The order response is turned back into JSON to serve as doPay's parameter string.
            gotoPay(GsonUtils.toJson(msg))
        }
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        WXPay.getInstance(context).release()
    }

    override fun getMinimumHeight(): Int {
        // For example, a 2000-pixel-high screen gives a minimum height of 1700.
        return (ScreenUtils.getScreenHeight() * 0.85).toInt()
    }


}
