/*
 * Performs a GET to path and converts the response into a nullable RealNameInfoBean. The request
 * is built first. It is then customized by init and after that by the global request interceptor.
 * Next it is tagged with its expected type and executed synchronously. Finally the request's
 * converter parses the response.
 */
package com.garsatix.lib_main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.lib_main.bean.RealNameInfoBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.getAuthInfoData(
    path: String,
    tag: Any? = null,
    init: (UrlRequest.() -> Unit)? = null,
): RealNameInfoBean? {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    init?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // This must come before buildRequest so that the built request carries the expected type.
    request.okHttpRequest.setKType(typeOf<RealNameInfoBean?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        // A null conversion result is returned unchanged.
        return converter.onConvert<RealNameInfoBean>(RealNameInfoTypeToken().type, response)
    } catch (e: NetException) {
        // Network exceptions keep their own type.
        throw e
    } catch (e: Throwable) {
        // Any non-network failure while converting is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}
