/*
 * Sends a GET request through the Net library and turns the response into a HomeTheaterInfo. The
 * caller's block configures the UrlRequest first, for example with the page query that
 * HomeTheaterInfoRequestConfig sets. The global request interceptor then sees the finished
 * request. HomeTheaterInfoTypeToken gives the converter the target type.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.lib_shop.bean.HomeTheaterInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * OkHttp (默认内置) Get请求
 */
suspend inline fun CoroutineScope.fetchHomeTheaterInfo(
    path: String,
    tag: Any?,
    noinline block: (UrlRequest.() -> Unit)?,
): HomeTheaterInfo? {
    // Throws at once if the coroutine is already cancelled, so no request is sent for a scope that
    // has been cancelled.
    coroutineContext.ensureActive()
    val urlRequest = UrlRequest()
    urlRequest.setPath(path)
    urlRequest.method = Method.GET
    urlRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
    urlRequest.tag(tag)
    block?.invoke(urlRequest)
    val interceptorRequest: BaseRequest = urlRequest
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        // Runs after the caller's block, so the interceptor sees the block's settings and can
        // change them.
        requestInterceptor.interceptor(interceptorRequest)
    }
    interceptorRequest.okHttpRequest.setKType(typeOf<HomeTheaterInfo?>())
    val response = interceptorRequest.okHttpClient.newCall(interceptorRequest.buildRequest()).execute()
    val converter = interceptorRequest.converter
    return try {
        converter.onConvert<HomeTheaterInfo>(HomeTheaterInfoTypeToken().type, response)
    } catch (c: NetException) {
        throw c
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
