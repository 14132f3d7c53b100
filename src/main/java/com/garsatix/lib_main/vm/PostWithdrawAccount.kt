/*
 * Performs a blocking POST request inside a coroutine and converts the response to the reified
 * type T; the body and any other settings come from the optional block. The steps run in order:
 * build the request, apply the global interceptor, tag it with T's type, execute synchronously,
 * then convert the response.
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

private suspend inline fun <reified T> CoroutineScope.postWithdrawAccount(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): T {
    // Throws CancellationException before any work if the calling coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        // Groups the request under the context's exception handler, or under null when the context
        // has none.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores T's Kotlin type on the OkHttp request where the converter can read it.
    request.okHttpRequest.setKType(typeOf<T>())
    // execute() blocks the calling thread until the response arrives or the call fails.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<T>(object : TypeToken<T>() {}.type, response) as T
    } catch (e: NetException) {
        // NetException is passed on as is; only other throwables become ConvertException.
        throw e
    } catch (e: Throwable) {
        // Any other failure while converting is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}
