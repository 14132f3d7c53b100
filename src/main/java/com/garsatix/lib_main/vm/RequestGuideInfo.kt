/*
 * Fetches a GuideInfoBean with a blocking GET. It builds a UrlRequest from the path, lets the
 * caller's block and then the global NetConfig interceptor adjust it, and executes it on the
 * calling thread. The response then goes to the request's converter with GuideInfoTypeToken's
 * type.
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
import com.garsatix.lib_main.bean.GuideInfoBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

internal suspend inline fun CoroutineScope.requestGuideInfo(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): GuideInfoBean {
    // Throws here if the scope is already cancelled, before any request is built or sent.
    this.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after the caller's block, so the global interceptor sees the caller's settings and can
    // override them.
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<GuideInfoBean>())
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        // A null conversion result fails this non-null cast, and the resulting exception is
        // rethrown below as ConvertException.
        return converter.onConvert<GuideInfoBean>(GuideInfoTypeToken().type, response) as GuideInfoBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
