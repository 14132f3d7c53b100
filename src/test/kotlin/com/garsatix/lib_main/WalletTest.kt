package com.garsatix.lib_main

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_main.activity.MyWalletActivity
import com.garsatix.lib_main.activity.RechargeActivity
import com.garsatix.yuyy.StartJob
import com.garsatix.yuyy.host.Backend
import com.garsatix.yuyy.host.Phone
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * From the app's first start (policy agreed) to the wallet: the user is kept as signed in the way
 * the app keeps one (UserInfo, a game master, who has income), then the wallet is opened by its
 * route, as the mine tab's menu does (the home screen is not built yet).
 */
fun Phone.openWallet(): Phone {
    launch().tap("同意").wait(3000)
    UserInfo.token = "wallet-test-token"
    UserInfo.userId = "10001"
    UserInfo.isLogin = true
    UserInfo.isDM = true
    ARouter.getInstance().build("/main/myWallet").navigation()
    return wait(1500)
}

@RunWith(RobolectricTestRunner::class)
class WalletTest : StartJob() {
    @Test
    fun theWalletShowsTheBalanceAndAMonthsBill() {
        val phone = Phone().openWallet()
        assertTrue("on ${phone.current}", phone.current is MyWalletActivity)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/myWallet/getMyIntegral") })
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("50", "88.5")))
        phone.tap("mTvDate").wait(300).tap("确定").wait(1000)
        val month = TimeUtils.date2String(Date(), "yyyy-MM")
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("GET /yxh/myWallet/getUserIntegralLog") && it.contains("formatTime=$month")
        })
        assertTrue(phone.texts().toString(), phone.texts().contains(month) && phone.texts().any { it.contains("购买剧本雾都疑云") })
    }
}

@RunWith(RobolectricTestRunner::class)
class TopUpTest : StartJob() {
    @Test
    fun aTopUpGoesToWeChatPayWhichAnswersUnpaid() {
        val phone = Phone().openWallet().tap("mTvMoneyRecharge").wait(1000)
        assertTrue("on ${phone.current}", phone.current is RechargeActivity)
        phone.tap("\uFFE510").tap("mRLWechatPay").tap("mTvPublish").wait(1500)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("GET /yxh/pay/wechat/createOrderLog") && it.contains("rechargeMoney=10")
        })
        assertTrue(phone.texts().toString(), phone.texts().contains("toast: 取消支付"))
        assertTrue("on ${phone.current}", phone.current is RechargeActivity)
    }
}

@RunWith(RobolectricTestRunner::class)
class WithdrawTest : StartJob() {
    @Test
    fun aWithdrawalOfTheIncomeIsConfirmedAndSent() {
        val phone = Phone().openWallet().tap("mTvWithdrawal").wait(1000)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/myWallet/getUserBankInfo") })
        assertTrue(phone.texts().toString(), phone.texts().contains("提现确认"))
        phone.tap("确认提现").wait(1000)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("POST /yxh/myWallet/userWithdrawCash") && it.contains("\"money\":\"88.5\"")
        })
        assertTrue(Backend.requests.count { it.startsWith("GET /yxh/myWallet/getMyIntegral") } >= 2)
    }
}
