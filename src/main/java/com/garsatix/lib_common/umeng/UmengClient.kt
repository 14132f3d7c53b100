/*
 * Starts a third-party login through UMShareAPI after asking the SDK whether the platform's client
 * is installed. A missing client ends in onError without calling the SDK. isAppInstalled checks
 * any package name through PackageManager instead.
 */
package com.garsatix.lib_common.umeng

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.umeng.socialize.UMShareAPI

/**
 * 友盟第三方登录与客户端检测
 */
object UmengClient {

    /**
     * 第三方登录。友盟报告客户端未安装时以 PackageManager.NameNotFoundException 回调 onError。
     */
    fun login(activity: Activity, platform: Platform, listener: UmengLogin.OnLoginListener?) {
        val api = UMShareAPI.get(activity)
        if (!api.isInstall(activity, platform.thirdParty)) {
            listener?.onError(platform, PackageManager.NameNotFoundException(platform.packageName))
            return
        }
        // LoginListenerWrapper turns the SDK's SHARE_MEDIA callbacks back into this Platform for
        // the listener.
        api.getPlatformInfo(
            activity, platform.thirdParty, UmengLogin.LoginListenerWrapper(platform, listener)
        )
    }

    /**
     * 判断客户端是否安装
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
