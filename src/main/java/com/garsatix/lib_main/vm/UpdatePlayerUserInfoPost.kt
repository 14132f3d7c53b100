/*
 * POSTs to path and converts the reply into OnlyOneParamBean<String>. The BodyRequest is built,
 * then block adds the body, then the global interceptor runs. The request then executes
 * synchronously.
 */
package com.garsatix.lib_main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.OnlyOneParamBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.updatePlayerUserInfoPost(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): OnlyOneParamBean<String>? {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.setPath(path)
        this.method = Method.POST
        this.setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        // block runs last inside apply, so it can override the path, method or tag set above.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<OnlyOneParamBean<String>?>())
    // execute() blocks until the reply arrives; updateDMUserInfoCoroutine calls this on
    // Dispatchers.IO.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type = object : TypeToken<OnlyOneParamBean<String>>() {}.type
        return converter.onConvert<OnlyOneParamBean<String>>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // The response goes into the exception so callers can inspect what failed to convert.
        throw ConvertException(response, cause = e)
    }
}
