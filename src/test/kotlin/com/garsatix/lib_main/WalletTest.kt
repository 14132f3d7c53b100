/*
 * Exercises the wallet reached from the mine tab. It covers balance and monthly bill, top-up, and
 * withdrawal both above and below the minimum. It also covers bank account setup and change,
 * withdrawal records, exchanging income for coins, and the balance-short dialog met while buying a
 * script. Each class signs in as one of the Accounts game masters through openWallet, so every
 * test starts at MyWalletActivity after its getMyIntegral request. Checks pair the screen on top
 * with the requests Backend recorded and the texts shown, and counts of getMyIntegral requests
 * tell whether the wallet reloaded after an action.
 */
package com.garsatix.lib_main

import com.blankj.utilcode.util.TimeUtils
import com.garsatix.lib_main.activity.ChoiceBankActivity
import com.garsatix.lib_main.activity.ExchangeActivity
import com.garsatix.lib_main.activity.MyWalletActivity
import com.garsatix.lib_main.activity.WithdrawRecordActivity
import com.garsatix.lib_main.activity.RechargeActivity
import com.garsatix.lib_main.activity.ShopCreateSuccessActivity
import com.garsatix.lib_main.activity.WithdrawNotSignSetupActivity
import com.garsatix.lib_main.activity.WithdrawSignModifyActivity
import com.garsatix.lib_main.activity.WithdrawSignSetupActivity
import com.garsatix.yuyy.StartJob
import com.garsatix.yuyy.host.Accounts
import com.garsatix.yuyy.host.Backend
import com.garsatix.yuyy.host.Phone
import com.garsatix.yuyy.host.sent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** Signs in as [phone] (a game master, who has income) and opens the wallet from the mine tab's menu. */
fun Phone.openWallet(phone: String = Accounts.DM_PHONE): Phone = openFromMine("mViewWallet", phone = phone)

@RunWith(RobolectricTestRunner::class)
class WalletTest : StartJob() {
    @Test
    fun theWalletShowsTheBalanceAndAMonthsBill() {
        val phone = Phone().openWallet()
        assertTrue("on ${phone.current}", phone.current is MyWalletActivity)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/myWallet/getMyIntegral") })
        // This account shows 50 and 88.5; the withdrawal and exchange tests rely on 88.5 being the
        // income that can be taken out.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("50", "88.5")))
        // Confirming the date picker unchanged selects the current month.
        phone.tap("mTvDate").wait(300).tap("确定").wait(1000)
        // Taken from the device clock in the same yyyy-MM form the request's formatTime carries,
        // so the test follows the date it runs on.
        val month = TimeUtils.date2String(Date(), "yyyy-MM")
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("GET /yxh/myWallet/getUserIntegralLog") && it.contains("formatTime=$month")
        })
        // The bill list shows the month as a heading and an entry whose text includes the script's
        // name.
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
        // The payment comes back unpaid, so only the cancel toast shows and the screen stays on
        // RechargeActivity instead of moving on.
        assertTrue(phone.texts().toString(), phone.texts().contains("toast: 取消支付"))
        assertTrue("on ${phone.current}", phone.current is RechargeActivity)
    }
}

@RunWith(RobolectricTestRunner::class)
class WithdrawTest : StartJob() {
    @Test
    fun aWithdrawalOfTheIncomeIsConfirmedAndSent() {
        val phone = Phone().openWallet().tap("mTvWithdrawal").wait(1000)
        // Withdrawal first loads the bank info, then shows a confirm dialog before anything is
        // sent.
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/myWallet/getUserBankInfo") })
        assertTrue(phone.texts().toString(), phone.texts().contains("提现确认"))
        phone.tap("确认提现").wait(1000)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            // The whole income, 88.5, is sent as a string amount.
            it.startsWith("POST /yxh/myWallet/userWithdrawCash") && it.contains("\"money\":\"88.5\"")
        })
        // At least two: the wallet's first load plus the reload after a successful withdrawal.
        assertTrue(Backend.requests.count { it.startsWith("GET /yxh/myWallet/getMyIntegral") } >= 2)
    }
}

@RunWith(RobolectricTestRunner::class)
class WithdrawBelowMinimumTest : StartJob() {
    @Test
    fun aWithdrawalBelowTheMinimumShowsTheMinimumDialog() {
        val phone = Phone().openWallet(Accounts.LOW_INCOME_DM_PHONE)
        // This account's income is 5.0, under the ￥10 limit the dialog later names.
        assertTrue(phone.texts().toString(), phone.texts().contains("5.0"))
        phone.tap("mTvWithdrawal").wait(1000).tap("确认提现").wait(1000)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            // The app does not check the minimum itself: the request still goes out with 5.0, and
            // the refusal comes back in the answer.
            it.startsWith("POST /yxh/myWallet/userWithdrawCash") && it.contains("\"money\":\"5.0\"")
        })
        assertTrue(phone.texts().toString(), phone.texts().contains("不满最低提现金额") &&
            phone.texts().any { it.contains("您的收入账户不满￥10，无法提取") })
        // Exactly one getMyIntegral: unlike a successful withdrawal, the refused one does not
        // reload the wallet.
        assertTrue(Backend.requests.count { it.startsWith("GET /yxh/myWallet/getMyIntegral") } == 1)
    }
}

@RunWith(RobolectricTestRunner::class)
class WithdrawAccountModifyTest : StartJob() {
    @Test
    fun aSignedGameMasterChangesTheBankAccount() {
        val phone = Phone().openWallet().tap("提现设置").wait(1500)
        assertTrue("on ${phone.current}", phone.current is WithdrawSignSetupActivity)
        // A signed account opens on its saved name, bank and card number.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("周明", "工商银行", "6222020000001234")))
        // Saving without edits here leads into the modify screen rather than sending anything.
        phone.tap("mTvSave").wait(1000)
        assertTrue("on ${phone.current}", phone.current is WithdrawSignModifyActivity)
        phone.tap("mTvBankContent").wait(1000).tap("招商银行").wait(1000)
        phone.type("mTvBankNumContent", "6225880000009999").tap("mTvSave").wait(1500)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            // bankCode is sent as a number and the name and card number as strings; the bank
            // chosen here has code 3.
            it.startsWith("POST /yxh/myWallet/updateRetailInfo") && it.contains("\"bankCode\":3") &&
                it.contains("\"bankName\":\"招商银行\"") && it.contains("\"bankNumber\":\"6225880000009999\"")
        })
        assertTrue(phone.texts().toString(), phone.texts().contains("toast: 设置成功"))
        assertTrue("on ${phone.current}", phone.current is WithdrawSignSetupActivity)
        // The modify screen closes back to the setup screen, which loads the bank info again, so
        // exactly two getUserBankInfo requests exist.
        assertTrue(Backend.requests.count { it.startsWith("GET /yxh/myWallet/getUserBankInfo") } == 2)
    }
}

@RunWith(RobolectricTestRunner::class)
class WithdrawSetUpTest : StartJob() {
    @Test
    fun theSetUpStepsSendWhatWasTyped() {
        // The wallet's title entry, for a game master not signed up yet (ID photos on file).
        val phone = Phone().openWallet(Accounts.UNSIGNED_DM_PHONE).tap("提现设置").wait(1500)
        assertTrue("on ${phone.current}", phone.current is WithdrawNotSignSetupActivity)
        // The identity step takes name, ID number and phone; mTvNext sends them together.
        phone.type("mTvNameContent", "周明").type("mTvIDNum", "110101199001011234")
            .type("mTvPhoneNum", "13800000001").tap("mTvNext").wait(1000)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("POST /yxh/myWallet/saveUserIdCardInfo") && it.contains("\"name\":\"周明\"") &&
                it.contains("\"idNum\":\"110101199001011234\"") && it.contains("\"phone\":\"13800000001\"") &&
                it.contains("\"idCardFront\":\"https://img.example/f.jpg\"")
        })
        // The empty account form sends nothing: submit waits for the bank and the card number.
        phone.tap("mTvSubmit").wait(500)
        assertFalse(Backend.requests.toString(), sent("POST /yxh/myWallet/saveUserBankInfo"))
        phone.tap("mTvBankContent").wait(1000)
        assertTrue("on ${phone.current}", phone.current is ChoiceBankActivity)
        // Typing part of the bank name filters the ChoiceBankActivity list so the full name can be
        // tapped, which returns to the form.
        phone.type("etBankName", "建设").wait(500).tap("建设银行").wait(1000)
        phone.type("mTvBankNumContent", "6217000000005678").tap("mTvSubmit").wait(1000)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            // The bank chosen here has code 2, so the code follows the chosen bank.
            it.startsWith("POST /yxh/myWallet/saveUserBankInfo") && it.contains("\"bankCode\":2") &&
                it.contains("\"bankName\":\"建设银行\"") && it.contains("\"bankNumber\":\"6217000000005678\"")
        })
        // The SMS code is requested first, then mTvSure submits the typed code.
        phone.tap("mTvGetCode").wait(1000).type("mEtCode", "123456").tap("mTvSure").wait(1000)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/myWallet/requestCode") })
        // retailSubmit carries the code in its query rather than in a body.
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/myWallet/retailSubmit?msgCode=123456") })
        assertTrue(phone.texts().toString(), phone.texts().contains("toast: 设置成功"))
    }
}

@RunWith(RobolectricTestRunner::class)
class WithdrawRecordTest : StartJob() {
    @Test
    fun theRecordsListAndAFailedOneShowsItsReason() {
        val phone = Phone().openWallet().tap("mTvRecord").wait(1000)
        assertTrue("on ${phone.current}", phone.current is WithdrawRecordActivity)
        // The list asks for its first page.
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/myWallet/getWithdrawList?currentPage=1") })
        // A record shows the bank name with the card number in parentheses, and its status text.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("工商银行(6222020000001234)", "提现失败")))
        // Tapping the failed status opens the reason for that record.
        phone.tap("提现失败").wait(500)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("提现失败原因", "银行卡信息有误")))
    }
}

@RunWith(RobolectricTestRunner::class)
class ExchangeTest : StartJob() {
    @Test
    fun incomeIsExchangedForCoinsAndTheWalletReloads() {
        val phone = Phone().openWallet().tap("mTvExchange").wait(1000)
        assertTrue("on ${phone.current}", phone.current is ExchangeActivity)
        assertTrue(phone.texts().toString(), phone.texts().contains("88.5"))
        // The ￥10 amount is picked again, and publish sends it as moneyNum.
        phone.tap("\uFFE510").tap("mTvPublish").wait(1000)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/buy/exchangeIntegral?moneyNum=10") })
        assertTrue(phone.texts().toString(), phone.texts().contains("toast: 兑换成功"))
        assertTrue("on ${phone.current}", phone.current is MyWalletActivity)
        // The exchange screen closes back to MyWalletActivity, which reloads its balance, so at
        // least two getMyIntegral requests exist.
        assertTrue(Backend.requests.count { it.startsWith("GET /yxh/myWallet/getMyIntegral") } >= 2)
    }
}

@RunWith(RobolectricTestRunner::class)
class PayDialogsTest : StartJob() {
    @Test
    fun aScriptTooDearForTheBalanceOffersATopUpThatReachesWeChatPay() {
        // A game master without a store creates one from the mine tab; its success page offers scripts.
        val phone = Phone().openFromMine("mViewApply", "ll_two", phone = Accounts.DM_PHONE)
            .type("et_name", "雾港推理馆").type("et_sign", "周末开本").allow().tap("iv_avatar").tap("拍照").wait(2000)
            .tap("tv_submit").wait(1500).tap("iv_submit").wait(1500)
        assertTrue("on ${phone.current}", phone.current is ShopCreateSuccessActivity)
        // Tapping the script's buy text opens a pay dialog that sets its price, 88, against a
        // balance of 50.
        phone.tap("88鱼粮购买").wait(500)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("88", "余额50")))
        phone.tap("mTvBuy").wait(1500)
        // The buy is still requested; its refusal turns the dialog into a top-up offer, where the
        // balance shows as a bare 50 without the prefix.
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/buy/buyGoods?goodsId=g1") })
        assertTrue(phone.texts().toString(), "余额50" !in phone.texts() && phone.texts().contains("50"))
        phone.tap("\uFFE510").tap("mTvPublish").wait(1500)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("GET /yxh/pay/wechat/createOrderLog") && it.contains("rechargeMoney=10")
        })
        // After the top-up request the dialog stays open, still showing the ￥10 option over
        // ShopCreateSuccessActivity.
        assertTrue(phone.texts().toString(), phone.windows().size > 1 && phone.texts().contains("\uFFE510"))
        assertTrue("on ${phone.current}", phone.current is ShopCreateSuccessActivity)
    }
}
