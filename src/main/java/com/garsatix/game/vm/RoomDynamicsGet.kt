/*
 * Sends a GET request to the given path and decodes the response into a ReturnRoomBean. It uses
 * the same build, intercept, execute and convert sequence as the other Get helpers.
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
import com.garsatix.game.bean.ReturnRoomBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.roomDynamicsGet(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): ReturnRoomBean {
    this.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's block runs before the global interceptor, so the interceptor sees query values
    // such as those added by roomDynamicsAwait.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ReturnRoomBean>())
    val newRequest = request.buildRequest()
    // execute() blocks the calling thread, and an IOException thrown here is outside the try
    // below, so it reaches the caller unwrapped.
    val response = request.okHttpClient.newCall(newRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type = object : TypeToken<ReturnRoomBean>() {}.type
        return converter.onConvert<ReturnRoomBean>(type, response) as ReturnRoomBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
