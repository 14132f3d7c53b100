/*
 * Sends a POST body request to a path, lets the caller and the global interceptor adjust it,
 * executes it synchronously and converts the reply into a non-null SyncJubenBean.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.garsatix.lib_shop.bean.SyncJubenBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend inline fun CoroutineScope.postSyncJuben(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): SyncJubenBean{
    // Stops early if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Expected result type, read by the converter
    request.okHttpRequest.setKType(typeOf<SyncJubenBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        // If the converter returns null, the cast fails and the catch below rethrows that failure
        // as a ConvertException.
        converter.onConvert<SyncJubenBean>(SyncJubenBeanToken().type, response) as SyncJubenBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
