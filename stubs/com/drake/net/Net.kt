// Stand-in for Net (com.drake.net), not served by any registry: request builders used inside
// coroutine scopes. Each starts an async call on Dispatchers.IO and returns its Deferred.
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interfaces.NetDeferred
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import java.lang.reflect.Type
import kotlin.reflect.typeOf

inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.prepare(path, Method.GET, coroutineContext[CoroutineExceptionHandler], tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<M>())
    request.execute(typeTokenOf<M>()).asResult<M>()
})

inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.prepare(path, Method.POST, coroutineContext[CoroutineExceptionHandler], tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<M>())
    request.execute(typeTokenOf<M>()).asResult<M>()
})

@PublishedApi
internal fun BaseRequest.prepare(path: String, method: Method, group: Any?, tag: Any?) {
    setPath(path)
    this.method = method
    setGroup(group)
    tag(tag)
}

/**
 * The converted body as the caller's type, unchecked: a body the converter reads as null (a reply
 * with "data": null) comes back as null, which the app's callers test for.
 */
@PublishedApi
@Suppress("UNCHECKED_CAST")
internal fun <T> Any?.asResult(): T = this as T

/** Sends the request (blocking) and converts the response with the request's converter. */
@PublishedApi
internal fun BaseRequest.execute(type: Type): Any? {
    val response = okHttpClient.newCall(buildRequest()).execute()
    return try {
        converter.onConvert<Any>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    } finally {
        response.close()
    }
}
