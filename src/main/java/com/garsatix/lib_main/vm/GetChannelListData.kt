/*
 * Performs a GET to path and converts the response into a non-null ChannelListBean. It follows the
 * same steps as getAuthInfoData: build, init, interceptor, type tagging and a synchronous execute.
 */
package com.garsatix.lib_main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.lib_main.bean.ChannelListBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.getChannelListData(
    path: String,
    tag: Any? = null,
    init: (UrlRequest.() -> Unit)? = null,
): ChannelListBean {
    // Throws CancellationException if the coroutine was cancelled before any request work starts.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // init runs before the global interceptor, so the interceptor sees the caller's parameters.
    init?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ChannelListBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        // If the converter yields null, this cast throws, and the catch below reports it as a
        // ConvertException.
        return converter.onConvert<ChannelListBean>(ChannelListTypeToken().type, response) as ChannelListBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any non-network failure while converting is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}
