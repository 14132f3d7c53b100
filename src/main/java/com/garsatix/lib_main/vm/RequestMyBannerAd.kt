/*
 * Follows the same steps as requestGuideInfo, but expects a nullable List<AdInfoBean> built from
 * AdInfoListTypeToken's type. Because there is no non-null cast, an empty conversion result
 * reaches the caller rather than an exception.
 */
package com.garsatix.lib_main.vm

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.AdInfoBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

/**
 * 我的页面广告
 */
internal suspend inline fun CoroutineScope.requestMyBannerAd(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): List<AdInfoBean>? {
    this.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // When the context holds no CoroutineExceptionHandler, the lookup yields null, and that null
    // is what gets passed as the group.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<List<AdInfoBean>?>())
    val okHttpRequest: Request = request.buildRequest()
    // execute() blocks the current thread, and any exception it throws occurs before the try, so
    // it reaches the caller unwrapped.
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        // Null passes through as the return value.
        return converter.onConvert<List<AdInfoBean>>(AdInfoListTypeToken().type, response)
    } catch (e: NetException) {
        // NetException is rethrown as it is; only other throwables get wrapped together with the
        // response below.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
