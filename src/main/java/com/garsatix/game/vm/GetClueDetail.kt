/*
 * Fetches clue details by building a GET request in a fixed order: first the path, then the
 * caller's block (such as a ClueDetailQuery), then the global interceptor. It then sends the
 * request on the current thread.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.game.bean.ClueDetailBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

// Executes the GET request synchronously and converts the response body.
suspend fun CoroutineScope.getClueDetail(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)?
): ClueDetailBean? {
    // Fails with CancellationException before anything is built or sent if the job is already
    // cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after the block, so the interceptor sees what the block set and may overwrite it.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ClueDetailBean?>())
    val newRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(newRequest).execute()
    val converter = request.converter
    // A NetException from the converter propagates unchanged, while any other failure is wrapped
    // in a ConvertException that carries the response.
    return try {
        converter.onConvert<ClueDetailBean>(typeTokenOf<ClueDetailBean>(), response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
