/*
 * Loads a TheaterResourceBean from path with a synchronous GET. Setup runs in a fixed order: the
 * caller's block, then the global interceptor, then the KType tag, then buildRequest. The OkHttp
 * call blocks until the response arrives, and conversion errors are rethrown as exceptions.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.game.bean.TheaterResourceBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@Throws(Throwable::class)

internal suspend fun CoroutineScope.getTheaterResource(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): TheaterResourceBean {

    ensureActive()

    // 封装RequestBuilder

    val request = UrlRequest().apply {

        this.path = path

        this.method = Method.GET

    }

    val exceptionHandler = coroutineContext[CoroutineExceptionHandler]

    request.group = exceptionHandler

    request.tag(tag)

    block?.invoke(request)

    // 拦截请求

    NetConfig.requestInterceptor?.interceptor(request)

    // 构建请求

    request.okHttpRequest.setKType(typeOf<TheaterResourceBean>())

    val okHttpRequest = request.buildRequest()

    // 执行请求

    val response = request.okHttpClient.newCall(okHttpRequest).execute()

    // 接收响应

    return try {

        // The type comes from a TypeToken subclass, so the generic bean type survives erasure.
        val type = TheaterResourceToken().type

        request.converter.onConvert<Any>(type, response) as TheaterResourceBean

    } catch (e: NetException) {

        throw e

    } catch (e: Throwable) {

        // Any other failure, including the cast to TheaterResourceBean, becomes a ConvertException
        // carrying the response.
        throw ConvertException(response, cause = e)

    }

}
