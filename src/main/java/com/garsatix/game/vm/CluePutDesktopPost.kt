/*
 * Sends a POST request and converts the reply into OnlyOneParamBean<String>. The request gets its
 * path, method, group and tag first, then setup fills in the body, and only then does the global
 * interceptor run, so the interceptor sees the finished body.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.OnlyOneParamBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend inline fun CoroutineScope.cluePutDesktopPost(
    path: String,
    tag: Any? = null,
    noinline setup: (BodyRequest.() -> Unit)? = null
): OnlyOneParamBean<String>? {
    // Throws CancellationException before any network work if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().run {
        this.path = path
        this.method = Method.POST
        this.group = coroutineContext[CoroutineExceptionHandler]
        this.tag(tag)
        setup?.invoke(this)
        this
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores the expected Kotlin type on the OkHttp request so the converter can read it.
    request.okHttpRequest.setKType(typeOf<OnlyOneParamBean<String>?>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the calling thread until the reply arrives, so network failures are thrown
    // here, before the conversion try block.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        return converter.onConvert<OnlyOneParamBean<String>>(CluePutDesktopTypeToken().type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Anything other than a network error while converting is reported as a conversion failure
        throw ConvertException(response, cause = e)
    }
}
