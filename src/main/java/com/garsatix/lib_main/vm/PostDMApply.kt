/*
 * Sends a synchronous POST to the given path and converts the reply into an
 * OnlyOneParamBean<String>, or null. The request is built, grouped under the caller's exception
 * handler and tagged. It is then adjusted by the optional block and passed to the global
 * interceptor before the call runs, so the interceptor sees the block's settings.
 */
package com.garsatix.lib_main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.OnlyOneParamBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * 代运营申请
 * @param path String 请求路径
 * @param tag Any? 请求标签
 * @param block 请求配置
 */
internal suspend fun CoroutineScope.postDMApply(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): OnlyOneParamBean<String>? {
    // Throws CancellationException before any request is built if the calling coroutine is already
    // cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores the expected Kotlin type on the OkHttp request so the converter can read it.
    request.okHttpRequest.setKType(typeOf<OnlyOneParamBean<String>?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        return converter.onConvert<OnlyOneParamBean<String>?>(
            PostDMApplyTypeToken().type,
            response
        ) as OnlyOneParamBean<String>?
    } catch (e: NetException) {
        // Network errors pass through unchanged; any other conversion failure is wrapped together
        // with the response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
