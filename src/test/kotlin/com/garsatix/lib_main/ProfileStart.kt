package com.garsatix.lib_main

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.garsatix.lib_main.activity.*
import com.garsatix.yuyy.host.Phone
import com.garsatix.yuyy.host.signIn

/**
 * Signs in as the known account from the app's start, then opens [path]. The main group's route
 * table is not built yet (MainHomeActivity, which hosts the mine tab, is not in the build), so the
 * routes of the profile and settings screens are handed to ARouter here, as the table will.
 */
fun Phone.openFromMine(path: String, extras: Postcard.() -> Unit = {}): Phone {
    signIn()
    LogisticsCenter.addRouteGroupDynamic("main") { routes ->
        mapOf("/main/setting" to SettingActivity::class.java, "/main/aboutus" to AboutUsActivity::class.java,
            "/main/permission" to PermissionSettingActivity::class.java,
            "/main/writeofftip" to WriteOffTipActivity::class.java, "/main/writeoff" to WriteOffActivity::class.java,
            "/main/feedback" to FeedBackActivity::class.java,
            "/main/editPlayerInfo" to EditPlayerInfoActivity::class.java, "/main/editDMInfo" to EditDMInfoActivity::class.java,
            "/main/editNickname" to EditNicknameActivity::class.java, "/main/editSignature" to EditSignatureActivity::class.java,
            "/main/EditStoreInfo" to EditStoreInfoActivity::class.java, "/main/MyStoreInfo" to MyStoreInfoActivity::class.java,
            "/main/realNameInfo" to RealNameInfoActivity::class.java,
            "/main/thirdPartyBindPlatform" to ThirdPartyBindPlatformActivity::class.java,
            "/main/weChatBindInfo" to WeChatBindInfoActivity::class.java, "/main/sysnotify" to SysNotifyActivity::class.java)
            .forEach { (p, c) -> routes[p] = RouteMeta.build(RouteType.ACTIVITY, c, p.lowercase(), "main", null, -1, Int.MIN_VALUE) }
    }
    ARouter.getInstance().build(path).apply(extras).navigation()
    return wait(1500)
}
