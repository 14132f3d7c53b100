/*
 * Builds and runs a blocking GET request and converts its body to a JoinRoomBean. The caller's
 * configuration block runs before the global request interceptor, so the interceptor sees the
 * configured request. A NetException from conversion passes through unchanged, while any other
 * failure is wrapped in a ConvertException that holds the response.
 */
package com.garsatix.lib_common.manager

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.UrlRequest
import com.drake.net.utils.typeTokenOf
import com.garsatix.lib_common.bean.JoinRoomBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

//GET请求
@OptIn(ExperimentalStdlibApi::class)
class JoinRoomGetRequest(
    val path: String,
    val tag: Any?,
    val block: ((UrlRequest) -> Unit)?
) {
    suspend fun execute(scope: CoroutineScope): JoinRoomBean {
        // Fails fast if the caller's coroutine is already cancelled, before any request is built.
        scope.ensureActive() // 判断外部协程是否取消了
        val request = UrlRequest()
        request.setPath(path)
        request.method = Method.GET
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler.Key]) // 补全CoroutineExceptionHandler
        request.tag(tag)
        block?.invoke(request) // 配置请求
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<JoinRoomBean>())
        val okHttpRequest = request.buildRequest()
        // This is a blocking OkHttp call; JoinRoomNetBlock runs it on Dispatchers.IO.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        val converter: NetConverter = request.converter
        try {
            return converter.onConvert<JoinRoomBean>(typeTokenOf<JoinRoomBean>(), response) as JoinRoomBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // This also covers a null converter result, since the cast to JoinRoomBean fails
            // inside the try.
            throw ConvertException(response, cause = e)
        }
    }
}
