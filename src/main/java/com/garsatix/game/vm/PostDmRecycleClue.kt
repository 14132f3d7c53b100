/*
 * Recycles a clue via a synchronous POST. The path, method, exception-handler group and tag are
 * set first, then the caller's block (such as DmRecycleClueBody), then the global interceptor. The
 * reply is converted to NullParamBean.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.NullParamBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

// Executes the POST request synchronously and converts the response body.
suspend fun CoroutineScope.postDmRecycleClue(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?
): NullParamBean? {
    // If the job is already cancelled, this throws before the request is built, so no network
    // traffic occurs.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // Groups the request under the context's CoroutineExceptionHandler, which is null when none is
    // installed.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<NullParamBean?>())
    val newRequest = request.buildRequest()
    // Sends the request and waits on this thread; an IOException from OkHttp escapes before
    // conversion is attempted.
    val response = request.okHttpClient.newCall(newRequest).execute()
    val converter = request.converter
    // Only errors raised during conversion reach these handlers, and only non-NetException errors
    // are wrapped as a ConvertException.
    return try {
        converter.onConvert<NullParamBean>(typeTokenOf<NullParamBean>(), response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
