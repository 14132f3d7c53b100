/*
 * Sends one GET request and blocks the current thread until the reply arrives, then returns the
 * reply decoded as NullParamBean, or null. A UrlRequest receives the path, the method, the scope's
 * exception handler as its group and the tag. The optional setup block, for example one that sets
 * query parameters, and then the global interceptor can change the request before it is built and
 * executed.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.NullParamBean
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

suspend fun CoroutineScope.saveUserChannelGet(
    path: String,
    tag: Any? = null,
    setup: (UrlRequest.() -> Unit)? = null
): NullParamBean? {
    // Fails fast with CancellationException when the scope has already been cancelled.
    ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    //设置请求前配置
    if (setup != null) request.setup()
    //执行请求前的拦截器
    with(request) { NetConfig.requestInterceptor?.interceptor(request) }
    // Tags the request with NullParamBean? as its expected Kotlin type before the immutable OkHttp
    // Request is built.
    request.okHttpRequest.setKType(typeOf<NullParamBean?>())
    val okHttpRequest: Request = request.buildRequest()
    // Network errors from this synchronous call are not caught by the try below.
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        // The TypeToken subclass keeps the generic argument NullParamBean available at runtime
        // despite erasure.
        val type: Type = SaveUserChannelGetResultType().type
        return converter.onConvert<NullParamBean>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wrap any non-network failure during conversion
        throw ConvertException(response, cause = e)
    }
}
