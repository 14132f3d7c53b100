/*
 * Runs a blocking GET through the Net library and converts the body into a single-value bean
 * holding a String, which may be null. Setup follows a fixed order: path, method, error group,
 * tag, caller block, then the global interceptor. The interceptor therefore sees any query the
 * caller's block added. A NetException is rethrown as is, and any other failure in conversion is
 * wrapped in a ConvertException with the response.
 */
package com.garsatix.lib_main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.OnlyOneParamBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * 获取 code 接口
 */
suspend fun CoroutineScope.codeGet(
    path:String,
    tag:Any?,
    block:((UrlRequest) -> Unit)?
): OnlyOneParamBean<String>? {
    coroutineContext.ensureActive()

    val request =  UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The nullable type passed here lets the converter return null without a cast.
    request.okHttpRequest.setKType(typeOf<OnlyOneParamBean<String>?>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        val type = CodeTypeToken().type
        return converter.onConvert<OnlyOneParamBean<String>?>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // 非网络异常统一包装为解析异常
        throw ConvertException(response, cause = e)
    }
}
