package com.garsatix.yuyy

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$common`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$login`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$game`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$shop`
import com.garsatix.lib_common.CommonApp
import com.garsatix.lib_common.base.MMkvBase
import com.garsatix.lib_common.util.NIMUtil
import com.garsatix.lib_main.activity.JoinRoomActivity
import com.garsatix.lib_main.activity.ChoiceBankActivity
import com.garsatix.lib_main.activity.JoinStoreActivity
import com.garsatix.lib_main.activity.MyWalletActivity
import com.garsatix.lib_main.activity.RechargeActivity
import com.garsatix.lib_main.activity.WithdrawNotSignSetupActivity
import com.garsatix.lib_main.activity.WithdrawRecordActivity
import com.garsatix.lib_main.activity.WithdrawSignModifyActivity
import com.garsatix.lib_main.activity.WithdrawSignSetupActivity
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
            // The route tables (ARouter's own among them), which its index lookup cannot find
            // without dex files; its init then finds its interceptor service. Of the main group only
            // /main/joinStore and /main/joinRoom, until the main group's table builds.
            mapOf("arouter" to `ARouter$$Group$$arouter`(), "app" to `ARouter$$Group$$app`(),
                "common" to `ARouter$$Group$$common`(), "login" to `ARouter$$Group$$login`(),
                "main" to IRouteGroup {
                    it["/main/joinRoom"] = RouteMeta.build(RouteType.ACTIVITY,
                        JoinRoomActivity::class.java, "/main/joinroom", "main", null, -1, Int.MIN_VALUE)
                    it["/main/joinStore"] = RouteMeta.build(RouteType.ACTIVITY,
                        JoinStoreActivity::class.java, "/main/joinstore", "main", null, -1, Int.MIN_VALUE)
                    // The wallet's screens, until the main group's table builds.
                    listOf("/main/myWallet" to MyWalletActivity::class.java, "/main/mainRecharge" to RechargeActivity::class.java,
                        "/main/withdrawRecord" to WithdrawRecordActivity::class.java, "/main/choiceBank" to ChoiceBankActivity::class.java,
                        "/main/withdrawNotSignSetup" to WithdrawNotSignSetupActivity::class.java,
                        "/main/withdrawSignSetup" to WithdrawSignSetupActivity::class.java,
                        "/main/withdrawSignModify" to WithdrawSignModifyActivity::class.java).forEach { (path, page) ->
                        it[path] = RouteMeta.build(RouteType.ACTIVITY, page, path.lowercase(), "main", null, -1, Int.MIN_VALUE)
                    }
                },
                "shop" to `ARouter$$Group$$shop`(), "game" to `ARouter$$Group$$game`())
                .forEach { (group, routes) -> LogisticsCenter.addRouteGroupDynamic(group, routes) }
            ARouter.init(this)
        }
    }
}
