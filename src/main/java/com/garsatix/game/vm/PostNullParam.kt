/*
 * Sends a POST request synchronously and converts the response into a NullParamBean. A BodyRequest
 * is configured, passed to the global interceptor and tagged with its expected type. It is then
 * executed on the calling thread, and the response is converted using the type from
 * StartVoteNullParamType.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.NullParamBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * 执行POST请求, 并将响应转换为[NullParamBean]
 */
suspend fun CoroutineScope.postNullParam(
    url: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): NullParamBean? {
    ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // The caller's block runs after the defaults, so it can set the body or override the path,
        // method, group or tag.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Runs after the interceptor, so the interceptor cannot change the expected type.
    request.okHttpRequest.setKType(typeOf<NullParamBean?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<NullParamBean>(StartVoteNullParamType().type, response)
    } catch (e: NetException) {
        // NetException is rethrown unchanged; any other failure is wrapped in a ConvertException
        // that carries the response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
