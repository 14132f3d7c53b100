/*
 * Follows the same flow as withdrawAccountSubmitGet but with a POST BodyRequest: configure, run
 * the global interceptor, send synchronously through OkHttp, then convert the response into
 * OnlyOneParamBean<String>. The caller's block, such as a WithdrawApplyQuery, runs before the
 * interceptor.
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
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun withdrawApplyPost(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): OnlyOneParamBean<String>? {
    val coroutineContext = currentCoroutineContext()
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<OnlyOneParamBean<String>?>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the current thread until the server answers.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        // The generic type comes from the WithdrawApplyPostTypeToken subclass, which keeps the
        // type arguments at runtime.
        val type = WithdrawApplyPostTypeToken().type
        return converter.onConvert<OnlyOneParamBean<String>>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
