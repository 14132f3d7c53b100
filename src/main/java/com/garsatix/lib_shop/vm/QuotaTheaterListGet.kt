/*
 * Runs a synchronous GET for a theater list within a coroutine and converts the response into a
 * list of TheaterBean. The caller's block runs last in the builder, so it can override the method,
 * path, group or tag set before it, and the interceptor then sees the finished request.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.TheaterBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.quotaTheaterListGet(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)? = null
): List<TheaterBean>? {
    ensureActive()
    val request = UrlRequest().apply {
        method = Method.GET
        this.path = path
        // Uses the scope's exception handler, which may be null, as the request group.
        this.group = this@quotaTheaterListGet.coroutineContext[CoroutineExceptionHandler.Key]
        this.tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected Kotlin type on the request so the converter can read it.
    request.okHttpRequest.setKType(typeOf<List<TheaterBean>?>())
    val result = request.okHttpClient.newCall(request.buildRequest())
        .execute()
    val converter = request.converter
    return try {
        converter.onConvert<List<TheaterBean>>(
            QuotaTheaterListTypeToken().type,
            result
        )
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(result, cause = e)
    }
}
