/*
 * Performs a blocking GET request inside a coroutine and converts the response to the reified type
 * T. The request is built, passed to the global interceptor if one is set, tagged with T's Kotlin
 * type, executed synchronously, and handed to its converter; conversion failures other than
 * NetException are rethrown as ConvertException.
 */
package com.garsatix.lib_main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend inline fun <reified T> CoroutineScope.getUserSignInfoGet(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null) : T {
    // Throws CancellationException before any work if the calling coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        this.method = Method.GET
        // Groups the request under the context's exception handler, or under null when the context
        // has none.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Records T's full Kotlin type, including nullability and type arguments, on the OkHttp
    // request so the converter can see it.
    request.okHttpRequest.setKType(typeOf<T>())
    // execute() blocks the calling thread until the response arrives or the call fails.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<T>(object : TypeToken<T>() {}.type, response) as T
    } catch (e: NetException) {
        // Library exceptions pass through unchanged rather than being wrapped a second time.
        throw e
    } catch (e: Throwable) {
        // Any other failure while converting is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}
