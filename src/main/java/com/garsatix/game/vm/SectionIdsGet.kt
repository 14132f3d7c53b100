/*
 * Fetches a list of SendSectionIds with a blocking GET. It follows the same order of steps:
 * cancellation check, path and method, group and tag, caller block, global interceptor, type
 * tagging, synchronous execute, then conversion. A null result from the converter is returned to
 * the caller as is.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.game.bean.SendSectionIds
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.sectionIdsGet(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): List<SendSectionIds>? {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // The context lookup yields null when the coroutine has no CoroutineExceptionHandler.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // typeOf keeps the nullable List form, while the converter is given the non-null token type.
    request.okHttpRequest.setKType(typeOf<List<SendSectionIds>?>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        return converter.onConvert<List<SendSectionIds>>(SectionIdsTypeToken().type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any failure other than NetException becomes a ConvertException tied to this response.
        throw ConvertException(response, cause = e)
    }
}
