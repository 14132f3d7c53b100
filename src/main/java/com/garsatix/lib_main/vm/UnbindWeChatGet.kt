/*
 * Sends a GET request to path and converts the reply into OnlyOneParamBean<String>. The UrlRequest
 * is set up first, then block runs, then the global interceptor sees the finished request. The
 * call runs synchronously with execute(), so it blocks the thread it runs on.
 */
package com.garsatix.lib_main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.OnlyOneParamBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * 微信解绑
 */
suspend fun CoroutineScope.unbindWeChatGet(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): OnlyOneParamBean<String>? {
    // If the coroutine is already cancelled, this throws and no request is sent.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        this.setPath(path)
        this.method = Method.GET
        // The context's CoroutineExceptionHandler becomes the request group, which may be null.
        this.setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // The expected result type is recorded on the request before it is built.
    request.okHttpRequest.setKType(typeOf<OnlyOneParamBean<String>?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type = object : TypeToken<OnlyOneParamBean<String>>() {}.type
        return converter.onConvert<OnlyOneParamBean<String>>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
