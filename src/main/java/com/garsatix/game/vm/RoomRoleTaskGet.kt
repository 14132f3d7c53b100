/*
 * Sends a GET request to the given path and decodes the body into a possibly null list of
 * RoleGameTaskBean using the request's converter.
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
import com.garsatix.game.bean.RoleGameTaskBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.roomRoleTaskGet(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): List<RoleGameTaskBean>? {
    this.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The KType here is nullable while the TypeToken below is not, and the converter's result is
    // returned without a cast, so a null from it reaches the caller.
    request.okHttpRequest.setKType(typeOf<List<RoleGameTaskBean>?>())
    val newRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(newRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type = object : TypeToken<List<RoleGameTaskBean>>() {}.type
        return converter.onConvert<List<RoleGameTaskBean>>(type, response)
    } catch (e: NetException) {
        // NetException subclasses pass through unchanged, so their own type and message survive;
        // any other failure is wrapped together with the response as a ConvertException.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
