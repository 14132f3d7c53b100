/*
 * Application setup that runs only in the main process, as judged by NIMUtil. MMKV is initialized
 * before CommonApp and before the MMkvBase agreement check. CommonApp.init always runs there, but
 * delayInit runs only after the policy has been agreed. The route groups are then registered with
 * LogisticsCenter one by one, and only after that is ARouter.init called.
 */
package com.garsatix.yuyy

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$common`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$login`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$game`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$main`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$shop`
import com.garsatix.lib_common.CommonApp
import com.garsatix.lib_common.base.MMkvBase
import com.garsatix.lib_common.util.NIMUtil
import com.tencent.mmkv.MMKV

class YXHApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Any other process of the app skips all of this setup.
        if (NIMUtil.isMainProcess(applicationContext)) {
            MMKV.initialize(this)
            CommonApp.init(this)
            // Without agreement, delayInit is deferred to the agree click in SplashActivity.
            if (MMkvBase.isAgreePolicy()) {
                CommonApp.delayInit()
            }
            // The route tables (ARouter's own among them), which its index lookup cannot find
            // without dex files; its init then finds its interceptor service.
            mapOf("arouter" to `ARouter$$Group$$arouter`(), "app" to `ARouter$$Group$$app`(),
                "common" to `ARouter$$Group$$common`(), "login" to `ARouter$$Group$$login`(),
                "main" to `ARouter$$Group$$main`(), "shop" to `ARouter$$Group$$shop`(),
                "game" to `ARouter$$Group$$game`())
                .forEach { (group, routes) -> LogisticsCenter.addRouteGroupDynamic(group, routes) }
            ARouter.init(this)
        }
    }
}
