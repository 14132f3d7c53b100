package com.garsatix.lib_common

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.garsatix.lib_common.config.ThirdSdkConstants
import com.garsatix.lib_common.manager.LoginOutManager
import com.garsatix.lib_common.net.GsonConverter
import com.garsatix.lib_common.net.RequestInterceptor
import com.garsatix.lib_common.manager.IMLoginManager
import com.garsatix.lib_im.IMManager
import com.garsatix.lib_im.base.DataUtils
import com.garsatix.lib_im.base.IMThreeType
import com.garsatix.lib_voice.VoiceManager
import com.garsatix.lib_voice.VoiceThreeType
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent

/**
 * The common module's set-up: the network layer at start, the third-party SDKs once the user has
 * agreed to the policy, and the listeners told when the user signs out.
 */
object CommonApp {
    lateinit var commonApplicationContext: Context
    private val loginOutManager = LoginOutManager()

    fun init(application: Application) {
        commonApplicationContext = application
        Utils.init(application)
        // The API host is a setting: the manifest's api_host meta-data, or the system property
        // yuyy.api.host where a run points the app elsewhere.
        val host = System.getProperty("yuyy.api.host") ?: DataUtils.readAppKey(application, "api_host")
        NetConfig.initialize(host, application)
        NetConfig.converter = GsonConverter()
        NetConfig.requestInterceptor = RequestInterceptor(application)
    }

    /** The SDKs that may only start after the policy is agreed. */
    fun delayInit() {
        val context = commonApplicationContext
        UMConfigure.init(context, ThirdSdkConstants.UMENG_APP_KEY, "app", UMConfigure.DEVICE_TYPE_PHONE,
            ThirdSdkConstants.UMENG_MESSAGE_SECRET)
        // Push: the device is registered for messages, which the sign-in later gives the user's alias.
        PushAgent.getInstance(context).register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                LogUtils.d("push registered: $deviceToken")
            }

            override fun onFailure(code: String, message: String) {
                LogUtils.e("push not registered: $code $message")
            }
        })
        IMManager.init(context, IMThreeType.YUNXING)
        IMLoginManager.init()
        VoiceManager.init(context, VoiceThreeType.AGORA, context.getString(com.garsatix.lib_voice.R.string.app_id))
    }

    /** Tells the screens that hold a session that the user signed out, then forgets them. */
    fun release() {
        loginOutManager.notifyChange()
        loginOutManager.release()
    }

    fun addListener(tag: String, listener: LoginOutManager.LoginOutListener) {
        loginOutManager.addListener(tag, listener)
    }

    fun removeListener(tag: String) {
        loginOutManager.removeListener(tag)
    }
}
