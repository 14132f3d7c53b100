package com.garsatix.yuyy

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$common`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$login`
import com.garsatix.lib_common.CommonApp
import com.garsatix.lib_common.base.MMkvBase
import com.garsatix.lib_common.util.NIMUtil
import com.tencent.mmkv.MMKV

class YXHApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Setup runs only in the main process.
        if (NIMUtil.isMainProcess(applicationContext)) {
            // MMKV must be initialized before MMkvBase is read.
            MMKV.initialize(this)
            CommonApp.init(this)
            // Deferred init waits for agreement. Otherwise SplashActivity calls it when the policy
            // is agreed.
            if (MMkvBase.isAgreePolicy()) {
                CommonApp.delayInit()
            }
            ARouter.init(this)
            // The route tables, which ARouter's own index lookup cannot find without dex files.
            listOf(`ARouter$$Group$$app`(), `ARouter$$Group$$common`(), `ARouter$$Group$$login`())
                .forEach { ARouter.getInstance().addRouteGroup(it) }
        }
    }
}
