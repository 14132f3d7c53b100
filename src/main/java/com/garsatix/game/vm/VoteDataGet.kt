/*
 * Fetches vote statistics with a blocking GET and, unlike the sibling getters, returns a non-null
 * list. The request is assembled, passed through the caller's block and the global interceptor,
 * executed on the current thread, and decoded by the request's converter.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.game.bean.VoteStatistic
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.voteDataGet(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): List<VoteStatistic> {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<List<VoteStatistic>>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        // If the converter returns null, the cast throws. That exception lands in the Throwable
        // branch, so the caller receives a ConvertException.
        return converter.onConvert<List<VoteStatistic>>(VoteDataTypeToken().type, response) as List<VoteStatistic>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
