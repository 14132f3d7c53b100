/*
 * Sends a GET to the given path and converts the reply into a User. The request gets its path,
 * method, group and tag, then the caller's block, then the global interceptor. It runs
 * synchronously through OkHttp, blocking the calling thread.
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

/**

 * suspend函数版本, 发送Get请求

 */

@Throws(Throwable::class)

internal suspend fun CoroutineScope.getRoleInfoUser(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): User {

    // Throws if the scope was already cancelled, before any network work.
    ensureActive()

    // 封装RequestBuilder

    val request = UrlRequest().apply {

        this.path = path

        this.method = Method.GET

    }

    val exceptionHandler = coroutineContext[CoroutineExceptionHandler]

    request.group = exceptionHandler

    request.tag(tag)

    // Runs after path and method are set, so it can add query parameters.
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

        val type = RoleInfoUserToken().type

        // Failures other than NetException are wrapped with the response attached.
        request.converter.onConvert<Any>(type, response) as User

    } catch (e: NetException) {

        throw e

    } catch (e: Throwable) {

        throw ConvertException(response, cause = e)

    }

}
