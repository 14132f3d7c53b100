/*
 * Sends one blocking POST whose result is converted to NullParamBean. The setup order is: base
 * settings, then the optional builder, then the global interceptor, then the OkHttp build and
 * call. A NetException passes through unchanged, and any other throwable becomes a
 * ConvertException.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.NullParamBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

fun CoroutineScope.rolePublicClueNetPost(
    path: String,
    tag: Any?,
    builder: (BodyRequest.() -> Unit)? = null,
): NullParamBean? {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
    }
    // The builder, such as RolePublicClueBody, supplies the body here, before the interceptor
    // runs.
    if (builder != null) builder(request)

    NetConfig.requestInterceptor?.interceptor(request)
    val kType = typeOf<NullParamBean?>()
    // typeOf keeps the nullable NullParamBean type on the OkHttp request alongside the request
    // itself.
    request.okHttpRequest.setKType(kType)

    val okhttpRequest = request.buildRequest()
    // Synchronous call, so callers must keep it off the main thread.
    val response = request.okHttpClient.newCall(okhttpRequest).execute()
    val converter = request.converter
    try {
        val type = RolePublicClueTypeToken().type
        return converter.onConvert(type, response) as NullParamBean?
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Anything other than a network error is reported as a conversion failure
        throw ConvertException(response = response, cause = e)
    }
}
