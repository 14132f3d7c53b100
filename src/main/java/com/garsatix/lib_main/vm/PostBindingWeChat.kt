/*
 * POSTs a body request to path and converts the response into a nullable OnlyOneParamBean<String>.
 * init can supply the JSON body, for example with BindingWeChatBlock.
 */
package com.garsatix.lib_main.vm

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

suspend fun CoroutineScope.postBindingWeChat(
    path: String,
    tag: Any? = null,
    init: (BodyRequest.() -> Unit)? = null,
): OnlyOneParamBean<String>? {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    init?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The nullable KType is attached to the OkHttp request before it is built, so the built
    // request carries the full generic type.
    request.okHttpRequest.setKType(typeOf<OnlyOneParamBean<String>?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        // OnlyOneStringParamTypeToken supplies the String type argument, and a null result is
        // returned as is.
        return converter.onConvert<OnlyOneParamBean<String>>(OnlyOneStringParamTypeToken().type, response)
    } catch (e: NetException) {
        // NetException subclasses propagate unwrapped.
        throw e
    } catch (e: Throwable) {
        // Any non-network failure while converting is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}
