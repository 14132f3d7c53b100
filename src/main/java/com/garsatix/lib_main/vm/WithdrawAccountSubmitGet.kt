/*
 * Builds a GET UrlRequest, sends it synchronously through OkHttp and converts the response into
 * OnlyOneParamBean<String>. Settings are applied in a fixed order: path, method, group, tag, the
 * caller's block, then the global request interceptor, so the interceptor sees everything the
 * caller set.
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
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun withdrawAccountSubmitGet(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): OnlyOneParamBean<String>? {
    val coroutineContext = currentCoroutineContext()
    // Throws if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<OnlyOneParamBean<String>?>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        val type = object : TypeToken<OnlyOneParamBean<String>>() {}.type
        return converter.onConvert<OnlyOneParamBean<String>>(type, response)
    } catch (e: NetException) {
        // A NetException passes through as is; any other failure is wrapped together with the
        // response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
