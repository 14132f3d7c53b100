// Stand-in for Net (com.drake.net), not served by any registry: global settings of the HTTP client.
package com.drake.net

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.RequestGroup
import okhttp3.OkHttpClient

@SuppressLint("StaticFieldLeak")
object NetConfig {

    /** Joined in front of every relative request path. */
    var host: String = ""

    /** Runs on every request after the caller's block. */
    var requestInterceptor: RequestInterceptor? = null

    /** Turns responses into results. */
    var converter: NetConverter = NetConverter.DEFAULT

    var okHttpClient: OkHttpClient = OkHttpClient()

    private var context: Context? = null

    /** Application context, used for toasts, dialogs and the download folder. */
    val app: Context
        get() = context ?: Utils.getApp()

    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        if (context != null) this.context = context.applicationContext
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }

    /** Cancels every running or queued call whose request was tagged with [group]. */
    fun cancelGroup(group: Any?) {
        if (group == null) return
        val dispatcher = okHttpClient.dispatcher
        (dispatcher.runningCalls() + dispatcher.queuedCalls()).forEach {
            if (it.request().tag(RequestGroup::class.java)?.group == group) it.cancel()
        }
    }
}
