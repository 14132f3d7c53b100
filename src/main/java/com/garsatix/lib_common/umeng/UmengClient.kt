package com.garsatix.lib_common.umeng

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object UmengClient {

    /** The WeChat app id registered for this app (the same placeholder WXPay registers). */
    private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * Whether the app with this package name is installed on the device.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Starts the sign-in with the platform. Only WeChat is wired (through the WeChat SDK's
     * SendAuth request); a missing app is reported to the listener as NameNotFoundException.
     */
    fun login(activity: Activity, platform: Platform, listener: UmengLogin.OnLoginListener?) {
        if (platform != Platform.WECHAT) {
            listener?.onError(platform, UnsupportedOperationException("$platform login is not supported"))
            return
        }
        val api = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID, true)
        if (!api.isWXAppInstalled) {
            listener?.onError(platform, PackageManager.NameNotFoundException("com.tencent.mm"))
            return
        }
        api.registerApp(WECHAT_APP_ID)
        listener?.onStart(platform)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = activity.packageName
        // The authorization answer comes back to the app's WXEntryActivity, which this app has
        // not got, so a request WeChat refuses is the only result that can be told here.
        if (!api.sendReq(req)) {
            listener?.onError(platform, IllegalStateException("WeChat refused the auth request"))
        }
    }
}
