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
import com.garsatix.lib_main.activity.AuthDmActivity
import com.garsatix.lib_main.activity.AuthDmSuccessActivity
import com.garsatix.lib_main.activity.BindingYpRuleActivity
import com.garsatix.lib_main.activity.BindingYpShopActivity
import com.garsatix.lib_main.activity.JoinRoomActivity
import com.garsatix.lib_main.activity.JoinStoreActivity
import com.garsatix.lib_main.activity.OneKeyCreateActivity
import com.garsatix.lib_main.activity.SearchStoreActivity
import com.garsatix.lib_main.activity.SelectTypeForShopActivity
import com.garsatix.lib_main.activity.ShopCreateActivity
import com.garsatix.lib_main.activity.ShopCreateSuccessActivity
import com.garsatix.lib_main.activity.ShopRequestSuccessActivity
import com.garsatix.lib_main.activity.ShopTeachActivity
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
            // /main/joinStore and /main/joinRoom (and the screens below), until the main group's table builds.
            mapOf("arouter" to `ARouter$$Group$$arouter`(), "app" to `ARouter$$Group$$app`(),
                "common" to `ARouter$$Group$$common`(), "login" to `ARouter$$Group$$login`(),
                "main" to IRouteGroup {
                    it["/main/joinRoom"] = RouteMeta.build(RouteType.ACTIVITY,
                        JoinRoomActivity::class.java, "/main/joinroom", "main", null, -1, Int.MIN_VALUE)
                    it["/main/joinStore"] = RouteMeta.build(RouteType.ACTIVITY,
                        JoinStoreActivity::class.java, "/main/joinstore", "main", null, -1, Int.MIN_VALUE)
                    // and the screens of becoming a game master and opening a store.
                    listOf("/main/onekeyoncreate" to OneKeyCreateActivity::class.java,
                        "/main/authdm" to AuthDmActivity::class.java,
                        "/main/authdmsuccess" to AuthDmSuccessActivity::class.java,
                        "/main/searchStore" to SearchStoreActivity::class.java,
                        "/main/selecttypeforshop" to SelectTypeForShopActivity::class.java,
                        "/main/bindingypshop" to BindingYpShopActivity::class.java,
                        "/main/bindingyprule" to BindingYpRuleActivity::class.java,
                        "/main/createshop" to ShopCreateActivity::class.java,
                        "/main/createshopsuccess" to ShopRequestSuccessActivity::class.java,
                        "/main/shopcreatesuccess" to ShopCreateSuccessActivity::class.java,
                        "/main/shopteach" to ShopTeachActivity::class.java).forEach { (path, screen) ->
                        it[path] = RouteMeta.build(RouteType.ACTIVITY, screen, path.lowercase(), "main", null, -1, Int.MIN_VALUE)
                    }
                },
                "shop" to `ARouter$$Group$$shop`(), "game" to `ARouter$$Group$$game`())
                .forEach { (group, routes) -> LogisticsCenter.addRouteGroupDynamic(group, routes) }
            ARouter.init(this)
        }
    }
}
