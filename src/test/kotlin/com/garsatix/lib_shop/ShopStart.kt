package com.garsatix.lib_shop

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.login.activity.LoginActivity
import com.garsatix.yuyy.host.Phone
import org.robolectric.shadows.ShadowLog

/**
 * From the app's first start (policy agreed, sign-in screen shown) to a store screen: the user is
 * stored as signed in the way the app keeps one (UserInfo, a store owner), then the screen is
 * opened by its route, as the home screens (not built yet) would open it.
 */
fun Phone.openSignedIn(path: String, extras: Postcard.() -> Unit = {}): Phone {
    ARouter.openLog()
    launch().tap("同意").wait(3000)
    // The welcome screen picks sign-in or the main home when its animation ends, so the user is
    // stored as signed in only once the sign-in screen is up; else the main home lands on top.
    repeat(20) { if (current !is LoginActivity) wait(500) }
    UserInfo.token = "shop-test-token"
    UserInfo.userId = "10001"
    UserInfo.userName = "店主阿木"
    UserInfo.isLogin = true
    UserInfo.isStoreOwner = true
    ARouter.getInstance().build(path).apply(extras).navigation()
    return wait(1500)
}

/** Whether the app asked ARouter for [path]: its screen is on top, or ARouter logged no route for it. */
fun Phone.asked(path: String): Boolean {
    val lost = ShadowLog.getLogs().any { it.msg?.contains("There is no route match the path [$path]") == true }
    val postcard = ARouter.getInstance().build(path)
    return lost || runCatching { LogisticsCenter.completion(postcard) }.isSuccess &&
        postcard.destination == current?.javaClass
}
