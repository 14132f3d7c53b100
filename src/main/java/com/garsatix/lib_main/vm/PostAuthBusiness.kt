/*
 * POSTs a body request to path and converts the response into a non-null BusinessBean. init can
 * fill the body before the global interceptor runs, for example with AuthBusinessFileBlock.
 */
package com.garsatix.lib_main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.garsatix.lib_main.bean.BusinessBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.postAuthBusiness(
    path: String,
    tag: Any? = null,
    init: (BodyRequest.() -> Unit)? = null,
): BusinessBean {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // Uses the context's CoroutineExceptionHandler, which may be null, as the request group.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    init?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BusinessBean>())
    // execute() blocks the current thread until the response arrives; it does not suspend.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        // A null converter result fails this cast and ends up as a ConvertException.
        return converter.onConvert<BusinessBean>(BusinessBeanTypeToken().type, response) as BusinessBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any non-network failure while converting is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}
