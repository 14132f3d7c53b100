/*
 * Builds a POST request, runs it synchronously and converts the response to the caller's reified
 * type T. The request group comes from the coroutine's exception handler. The global request
 * interceptor runs after the caller's configuration. Conversion errors other than NetException are
 * wrapped in a ConvertException that carries the response.
 */
package com.garsatix.lib_main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend inline fun <reified T> CoroutineScope.postUpdateStoreInfo(
    url: String,
    tag: Any? = null,
    noinline upBlock: (BodyRequest.() -> Unit)? = null,
): T {
    // Stops before any network work if the scope is already cancelled.
    ensureActive()
    val request = BodyRequest().apply {
        this.setPath(url)
        this.method = Method.POST
        this.setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        upBlock?.let { upBlock(this) }
    }
    // Runs after upBlock, so the interceptor sees the caller's path, body and tag.
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the full type of T, generic arguments included, on the OkHttp request.
    request.okHttpRequest.setKType(typeOf<T>())
    // execute() blocks the current thread, which is why the callers shown run this on
    // Dispatchers.IO.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return request.converter.onConvert<T>(object : TypeToken<T>() {}.type, response) as T
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, cause = throwable)
    }
}
