/*
 * Builds and runs a GET request in a coroutine, then returns the response converted to T. The
 * caller's block runs before NetConfig's interceptor, which can still change the request before it
 * is built.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

public suspend inline fun <reified T> CoroutineScope.obQuitRoomGet(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): T {
    // Cancellation is checked before any request work starts.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<T>())
    val okHttpRequest = request.buildRequest()
    // Synchronous call. Failures from it escape the try below as they are.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        // The anonymous subclass keeps T's full generic type, for example List<String>, and
        // inlining makes that type concrete.
        val type = object : TypeToken<T>() {}.type
        return converter.onConvert<T>(type, response) as T
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Conversion failures other than NetException are wrapped together with the response.
        throw ConvertException(response, cause = e)
    }
}
