/*
 * Sends one blocking POST and converts the response into a GotoSearchClueBean. Path, method,
 * exception-handler group and tag are set first, then the caller's builder runs, then the global
 * interceptor, so the interceptor sees the finished body.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.garsatix.game.bean.GotoSearchClueBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

fun CoroutineScope.gotoSearchClueNetPost(
    path: String,
    tag: Any?,
    builder: (BodyRequest.() -> Unit)? = null
): GotoSearchClueBean? {
    // Throws CancellationException before any request is built if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
    }
    builder?.invoke(request)
    val interceptor = NetConfig.requestInterceptor
    interceptor?.interceptor(request)
    val kType = typeOf<GotoSearchClueBean?>()
    request.okHttpRequest.setKType(kType)
    val okhttpRequest = request.buildRequest()
    // execute() blocks the current thread, which is why gotoSearchClueCoroutine calls this inside
    // an IO-dispatcher async.
    val response = request.okHttpClient.newCall(okhttpRequest).execute()
    val converter = request.converter
    try {
        val type = GotoSearchClueTypeToken().type
        // The converter may yield null, and the nullable cast lets that through to the caller.
        return converter.onConvert(type, response) as GotoSearchClueBean?
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Anything other than a network error is reported as a conversion failure
        throw ConvertException(response = response, cause = e)
    }
}
