/*
 * Fetches a list of DMQuestionBean by sending a GET request built from a path, a tag and an
 * optional configuration block, then decoding the body with the request's converter. The caller's
 * settings are applied before the global NetConfig interceptor. The call runs synchronously on the
 * current thread. Conversion failures other than NetException are rewrapped as ConvertException.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.game.bean.DMQuestionBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.roleAnswerGet(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): List<DMQuestionBean> {
    // Throws CancellationException when the scope is already cancelled, so no request is built or
    // sent.
    this.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<List<DMQuestionBean>>())
    val newRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(newRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type = object : TypeToken<List<DMQuestionBean>>() {}.type
        return converter.onConvert<List<DMQuestionBean>>(type, response) as List<DMQuestionBean>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
