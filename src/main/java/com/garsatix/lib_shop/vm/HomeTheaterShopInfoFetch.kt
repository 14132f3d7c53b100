/*
 * Sends a GET request through the Net library and converts the response into a
 * HomeTheaterShopBean. The request gets its path, method, group and tag first. The caller's
 * optional block runs next, then the global interceptor, if one is set. The call runs
 * synchronously, and HomeTheaterShopInfoTypeToken supplies the type that the configured converter
 * targets.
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
import com.garsatix.lib_shop.bean.HomeTheaterShopBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * OkHttp (默认内置) Get请求
 */
suspend inline fun CoroutineScope.fetchHomeTheaterShopInfo(
    path: String,
    tag: Any?,
    noinline block: (UrlRequest.() -> Unit)?,
): HomeTheaterShopBean? {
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
        requestInterceptor.interceptor(interceptorRequest)
    }
    interceptorRequest.okHttpRequest.setKType(typeOf<HomeTheaterShopBean?>())
    // execute() blocks the calling thread until the response arrives, so callers need a dispatcher
    // where blocking I/O is allowed.
    val response = interceptorRequest.okHttpClient.newCall(interceptorRequest.buildRequest()).execute()
    val converter = interceptorRequest.converter
    return try {
        converter.onConvert<HomeTheaterShopBean>(HomeTheaterShopInfoTypeToken().type, response)
    } catch (c: NetException) {
        // Net's own exceptions pass through unchanged, and any other conversion failure is wrapped
        // in a ConvertException that carries the response.
        throw c
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
