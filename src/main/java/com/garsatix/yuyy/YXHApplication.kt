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
import com.alibaba.android.arouter.routes.`ARouter$$Group$$shop`
import com.garsatix.lib_common.CommonApp
import com.garsatix.lib_common.base.MMkvBase
import com.garsatix.lib_common.util.NIMUtil
import com.garsatix.lib_main.activity.BackRoomActivity
import com.garsatix.lib_main.activity.BeiBenMeidaActivity
import com.garsatix.lib_main.activity.BeiBenXiansuoActivity
import com.garsatix.lib_main.activity.BeiBenZiliaoActivity
import com.garsatix.lib_main.activity.CategoryActivity
import com.garsatix.lib_main.activity.JoinRoomActivity
import com.garsatix.lib_main.activity.JuBenDetailActivity
import com.garsatix.lib_main.activity.JuBenListAcitvity
import com.garsatix.lib_main.activity.LocalHotActivity
import com.garsatix.lib_main.activity.JoinStoreActivity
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
            // the routes below, until the main group's table builds.
            mapOf("arouter" to `ARouter$$Group$$arouter`(), "app" to `ARouter$$Group$$app`(),
                "common" to `ARouter$$Group$$common`(), "login" to `ARouter$$Group$$login`(),
                "main" to IRouteGroup {
                    it["/main/joinRoom"] = RouteMeta.build(RouteType.ACTIVITY,
                        JoinRoomActivity::class.java, "/main/joinroom", "main", null, -1, Int.MIN_VALUE)
                    it["/main/joinStore"] = RouteMeta.build(RouteType.ACTIVITY,
                        JoinStoreActivity::class.java, "/main/joinstore", "main", null, -1, Int.MIN_VALUE)
                    // The catalogue, the study screens, local hot and back-to-my-room, as the table has them.
                    listOf("/main/category" to CategoryActivity::class.java, "/main/beiben" to BeiBenZiliaoActivity::class.java,
                        "/main/jubenlist" to JuBenListAcitvity::class.java, "/main/jubendetail" to JuBenDetailActivity::class.java,
                        "/main/media" to BeiBenMeidaActivity::class.java, "/main/xiansuo" to BeiBenXiansuoActivity::class.java,
                        "/main/localhot" to LocalHotActivity::class.java, "/main/backRoom" to BackRoomActivity::class.java)
                        .forEach { (path, cls) -> it[path] = RouteMeta.build(RouteType.ACTIVITY, cls, path.lowercase(), "main", null, -1, Int.MIN_VALUE) }
                },
                "shop" to `ARouter$$Group$$shop`())
                .forEach { (group, routes) -> LogisticsCenter.addRouteGroupDynamic(group, routes) }
            ARouter.init(this)
        }
    }
}
