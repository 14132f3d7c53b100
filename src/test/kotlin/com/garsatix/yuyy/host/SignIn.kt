package com.garsatix.yuyy.host

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.shadows.ShadowLog

/** The accounts of the backend stand-in's samples (stubs/backend/samples-login.json). */
object Accounts {
    /** 10001, a full profile: signs straight in to the main home. */
    const val KNOWN_PHONE = "13800000001"
    /** 10002, new: no gender, avatar or nickname yet. */
    const val NEW_PHONE = "13800000002"
    /** The phone the stand-in WeChat account (10003) binds. */
    const val BIND_PHONE = "13800000003"
    /** 10004, a game master who owns the store s1. */
    const val OWNER_PHONE = "13800000004"
    /** 10005, a game master whose new store s3 has no scripts yet. */
    const val NEW_OWNER_PHONE = "13800000005"
    /** 10031, a game master in the store 2001, with income to withdraw and signed up for withdrawals. */
    const val DM_PHONE = "13800000031"
    /** 10032, a game master with less income than the minimum withdrawal. */
    const val LOW_INCOME_DM_PHONE = "13800000032"
    /** 10033, a game master not yet signed up for withdrawals (ID photos on file). */
    const val UNSIGNED_DM_PHONE = "13800000033"
    /** The SMS code the samples accept for each of them. */
    const val CODE = "123456"
}

/**
 * From the app's first start: agrees to the policy, opens sign-in by phone, sends a code, ticks
 * the agreement and signs in as [phone] (by default the known account, which the app then sends
 * to /main/mainHome). ARouter's log is opened first, so [asked] sees routes without a table.
 */
fun Phone.signIn(phone: String = Accounts.KNOWN_PHONE): Phone {
    ARouter.openLog()
    return launch().tap("同意").wait(3000)
        .tap("mTvPhoneLogin").type("mEtPhone", phone).tap("mTvSendCode").wait(500)
        .type("mEtCode", Accounts.CODE).tap("mCheckLogin").tap("mTvLogin").wait(1500)
}

/**
 * Whether the app asked ARouter for [path]: the activity routed there is on top, or (while its
 * group's table is not built) ARouter logged that it found no route for it. Needs ARouter's log
 * open before the app navigates ([signIn] opens it).
 */
fun Phone.asked(path: String): Boolean {
    val lost = ShadowLog.getLogs().any { it.msg?.contains("There is no route match the path [$path]") == true }
    val postcard = ARouter.getInstance().build(path)
    return lost || runCatching { LogisticsCenter.completion(postcard) }.isSuccess &&
        postcard.destination == current?.javaClass
}
