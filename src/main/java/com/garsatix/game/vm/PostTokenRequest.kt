/*
 * Sends a POST to the given path and blocks until the reply is converted into
 * OnlyOneParamBean<String>, with TokenType supplying the generic type. The caller's block may
 * change the BodyRequest before the global interceptor runs on it.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.OnlyOneParamBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.postTokenRequest (
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
) : OnlyOneParamBean<String> {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        this.method = Method.POST
        // Stores the scope's exception handler, if any, on the request as its group.
        this.group = this@postTokenRequest.coroutineContext[CoroutineExceptionHandler]
        this.tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Tags the OkHttp request with the full generic type before it is built.
    request.okHttpRequest.setKType(typeOf<OnlyOneParamBean<String>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return request.converter.onConvert<OnlyOneParamBean<String>>(TokenType().type, response) as OnlyOneParamBean<String>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
