/*
 * Runs a synchronous GET and decodes the body into SearchFinishCountBean. It builds a UrlRequest,
 * lets the caller's block and then the global interceptor change it, and records the expected
 * Kotlin type on the OkHttp request. It then executes the call on the current thread and hands the
 * response to the request's converter.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.game.bean.SearchFinishCountBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.searchFinishCountGet(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): SearchFinishCountBean? {
    // Throws CancellationException before any network work if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // This runs after block, so the interceptor sees whatever the caller set and can override it.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<SearchFinishCountBean?>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        return converter.onConvert<SearchFinishCountBean>(SearchFinishCountTypeToken().type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
