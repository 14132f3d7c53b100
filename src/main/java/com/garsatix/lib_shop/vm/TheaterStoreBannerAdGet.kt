/*
 * Fetches banner ads with a GET and returns them as a list of AdInfoBean, parsed by the converter
 * configured on the request. The steps run in a fixed order: build, intercept, attach the type,
 * execute, convert. The Kotlin type is set on the OkHttp builder before buildRequest, so the built
 * call carries it.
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

internal suspend fun CoroutineScope.theaterStoreBannerAdGet(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)? = null
): List<AdInfoBean>? {
    ensureActive()
    val request = UrlRequest().apply {
        method = Method.GET
        this.path = path
        this.group = this@theaterStoreBannerAdGet.coroutineContext[CoroutineExceptionHandler.Key]
        this.tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<List<AdInfoBean>?>())
    // execute() blocks the current thread until the response arrives; it does not suspend.
    val result = request.okHttpClient.newCall(request.buildRequest())
        .execute()
    val converter = request.converter
    return try {
        // Conversion uses the token's reflected type, so the AdInfoBean element type that erasure
        // would drop is kept.
        converter.onConvert<List<AdInfoBean>>(
            TheaterStoreBannerAdTypeToken().type,
            result
        )
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(result, cause = e)
    }
}
