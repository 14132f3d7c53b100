/*
 * Performs a GET against path and decodes the body into FlowRoleBean. Settings from the caller's
 * block are applied before the global request interceptor. The call runs synchronously through
 * OkHttp and blocks the calling thread. Conversion errors surface as ConvertException unless they
 * are already a NetException.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.game.bean.FlowRoleBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**

 * suspend函数版本, 发送Get请求

 */

@Throws(Throwable::class)

internal suspend fun CoroutineScope.getRoomSelectRole(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): FlowRoleBean {

    ensureActive()

    // 封装RequestBuilder

    val request = UrlRequest().apply {

        this.path = path

        this.method = Method.GET

    }

    // Null if the scope has no CoroutineExceptionHandler; stored as the request group either way.
    val exceptionHandler = coroutineContext[CoroutineExceptionHandler]

    request.group = exceptionHandler

    request.tag(tag)

    block?.invoke(request)

    // 拦截请求

    NetConfig.requestInterceptor?.interceptor(request)

    // 构建请求

    request.okHttpRequest.setKType(typeOf<FlowRoleBean>())

    // Built only after the interceptor and type tag, so both shape the final request.
    val okHttpRequest = request.buildRequest()

    // 执行请求

    val response = request.okHttpClient.newCall(okHttpRequest).execute()

    // 接收响应

    return try {

        val type = RoomSelectRoleToken().type

        request.converter.onConvert<Any>(type, response) as FlowRoleBean

    } catch (e: NetException) {

        throw e

    } catch (e: Throwable) {

        throw ConvertException(response, cause = e)

    }

}
