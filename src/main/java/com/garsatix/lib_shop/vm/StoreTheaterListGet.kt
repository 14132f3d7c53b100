/*
 * Builds a GET request from a path plus the caller's settings, passes it to the global
 * interceptor, executes it synchronously and converts the body to a nullable StoreTheaterBean
 * list.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.StoreTheaterBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend inline fun CoroutineScope.getStoreTheaterList(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): List<StoreTheaterBean>?{
    // Throws CancellationException before any work if the calling coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        this.method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // Runs after the defaults, so the caller's queries are added last and may override them.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Expected result type, read by the converter
    request.okHttpRequest.setKType(typeOf<List<StoreTheaterBean>?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<List<StoreTheaterBean>>(StoreTheaterListToken().type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
