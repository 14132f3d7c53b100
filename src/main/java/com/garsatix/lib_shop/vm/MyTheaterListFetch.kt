/*
 * Fetches one page of StoreTheaterBean items as a PageListBean through a blocking GET in the Net
 * library. MyTheaterListRequestConfig fits the caller block's slot and adds page, size, sort and
 * filter queries. The global interceptor runs after that block. Conversion then uses
 * MyTheaterListTypeToken, so the nested generic type survives erasure.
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
import com.garsatix.lib_common.bean.PageListBean
import com.garsatix.lib_common.bean.StoreTheaterBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * OkHttp (默认内置) Get请求
 */
suspend inline fun CoroutineScope.fetchMyTheaterList(
    path: String,
    tag: Any?,
    noinline block: (UrlRequest.() -> Unit)?,
): PageListBean<StoreTheaterBean>? {
    coroutineContext.ensureActive()
    val urlRequest = UrlRequest()
    urlRequest.setPath(path)
    urlRequest.method = Method.GET
    // Uses the context's CoroutineExceptionHandler as the request's group, or null when the
    // context has none.
    urlRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
    urlRequest.tag(tag)
    block?.invoke(urlRequest)
    val interceptorRequest: BaseRequest = urlRequest
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        requestInterceptor.interceptor(interceptorRequest)
    }
    // Records the nullable Kotlin type on the OkHttp request builder, while the conversion below
    // works from the token's Java Type.
    interceptorRequest.okHttpRequest.setKType(typeOf<PageListBean<StoreTheaterBean>?>())
    val response = interceptorRequest.okHttpClient.newCall(interceptorRequest.buildRequest()).execute()
    val converter = interceptorRequest.converter
    return try {
        converter.onConvert<PageListBean<StoreTheaterBean>>(MyTheaterListTypeToken().type, response)
    } catch (c: NetException) {
        throw c
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
