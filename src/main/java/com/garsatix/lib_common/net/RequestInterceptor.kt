/*
 * Runs before every request. At most once per 500 seconds, judged by a time stored through
 * MMkvBase, it records a user event with analytics; it then sets the client, content type, token,
 * device and version headers.
 */
package com.garsatix.lib_common.net

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RomUtils
import com.drake.net.request.BaseRequest
import com.garsatix.lib_common.base.MMkvBase
import com.garsatix.lib_common.config.UserInfo
import com.umeng.analytics.MobclickAgent

class RequestInterceptor(val context: Context) :
    com.drake.net.interceptor.RequestInterceptor {
    override fun interceptor(request: BaseRequest) {
        var time = MMkvBase.getEventTime()
        // Both times are in seconds: with a stored 1000 and a current time of 1400 nothing is
        // sent, while at 1501 the event fires and 1501 is stored.
        var curTime = System.currentTimeMillis() / 1000
        if (curTime - time > 500) {
            MMkvBase.setEventTime(curTime)
            var map = HashMap<String, Any>()
            map.put("user_id", UserInfo.getUserId().toString())
            map.put("event_time", curTime)
            MobclickAgent.onEventObject(context, "userevent", map)
        }
        request.run {
            addHeader("client", "Android")
            addHeader("Content-Type", "application/json")
            // A null token becomes an empty string, so the header is always present.
            setHeader("AuthToken", UserInfo.getToken() ?: "")
            val romName = RomUtils.getRomInfo().name
            setHeader(
                "modelCnt",
                if (romName.isNullOrEmpty()
                ) "未知机型" else romName
            )
            // modelSys carries the app version name, the same value that versionShow sends.
            setHeader(
                "modelSys",
                AppUtils.getAppVersionName()
            )
            setHeader("versionShow", AppUtils.getAppVersionName())
        }
    }

}
