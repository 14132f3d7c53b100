/*
 * Sends a GET request to the given path and decodes the response into a RoomInfo through the
 * request's converter, stopping early if the scope is no longer active.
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
import com.garsatix.game.bean.RoomInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.roomStaticGet(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): RoomInfo {
    this.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // The scope's CoroutineExceptionHandler, or null when the context has none, is stored as the
    // request's group.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // This must run before buildRequest: the KType is set on the OkHttp request builder, so only
    // requests built afterward carry it.
    request.okHttpRequest.setKType(typeOf<RoomInfo>())
    val newRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(newRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type = object : TypeToken<RoomInfo>() {}.type
        return converter.onConvert<RoomInfo>(type, response) as RoomInfo
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
