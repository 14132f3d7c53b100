/*
 * Performs a blocking GET for banner ads inside a coroutine and converts the body into a list of
 * AdInfoBean. The request is built, passed to the global interceptor when one is set, tagged with
 * its Kotlin type, executed, and then handed to the request's own converter.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.AdInfoBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.quotaTheaterBannerAdGet(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)? = null
): List<AdInfoBean>? {
    // Throws the scope's cancellation exception if it is already cancelled, so no request is
    // started.
    ensureActive()
    val request = UrlRequest().apply {
        method = Method.GET
        this.path = path
        this.group = this@quotaTheaterBannerAdGet.coroutineContext[CoroutineExceptionHandler.Key]
        this.tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<List<AdInfoBean>?>())
    val result = request.okHttpClient.newCall(request.buildRequest())
        .execute()
    val converter = request.converter
    return try {
        converter.onConvert<List<AdInfoBean>>(
            QuotaTheaterBannerAdTypeToken().type,
            result
        )
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(result, cause = e)
    }
}
