/*
 * Fetches a User with a GET request on the current thread. A fresh UrlRequest gets the path, the
 * GET method, the scope's exception handler as its group, the tag and the caller's block, then the
 * global interceptor. It then executes synchronously, and the reply is converted through
 * RoomUserToken's type.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.User
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@Throws(Throwable::class)

internal suspend fun CoroutineScope.getRoomUser(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): User {

    // A cancelled scope stops here with a CancellationException.
    ensureActive()

    // 封装RequestBuilder

    val request = UrlRequest().apply {

        this.path = path

        this.method = Method.GET

    }

    val exceptionHandler = coroutineContext[CoroutineExceptionHandler]

    request.group = exceptionHandler

    request.tag(tag)

    // When block is null, only path, method, group and tag apply.
    block?.invoke(request)

    // 拦截请求

    NetConfig.requestInterceptor?.interceptor(request)

    // 构建请求

    request.okHttpRequest.setKType(typeOf<User>())

    val okHttpRequest = request.buildRequest()

    // 执行请求

    val response = request.okHttpClient.newCall(okHttpRequest).execute()

    // 接收响应

    return try {

        val type = RoomUserToken().type

        request.converter.onConvert<Any>(type, response) as User

    } catch (e: NetException) {

        // NetException passes through unchanged, so its own type reaches the caller.
        throw e

    } catch (e: Throwable) {

        throw ConvertException(response, cause = e)

    }

}
