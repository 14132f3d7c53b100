/*
 * Sends a POST to path and converts the reply into an UploadImageRespBean, with CoverUploadType
 * naming the target type. The steps run in a fixed order: cancellation check, request setup, the
 * caller's block, the global interceptor, then a blocking execute().
 */
package com.garsatix.lib_main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.UploadImageRespBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Builds the POST body request, executes it synchronously and converts the response
suspend fun CoroutineScope.coverUploadPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): UploadImageRespBean {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The handler read from the context is null when none is installed, and it becomes the
    // request's group.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<UploadImageRespBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        val type = CoverUploadType().type
        // A ClassCastException from this cast is caught below and rethrown as ConvertException
        // with the response, while NetException passes through unchanged.
        request.converter.onConvert<Any>(type, response) as UploadImageRespBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
