/*
 * Runs the same GET pipeline as requestGuideInfo for a MyInfoBean. It records MyInfoBean? as the
 * expected Kotlin type and converts with MyInfoTypeToken's type, so the caller may receive null
 * rather than a bean.
 */
package com.garsatix.lib_main.vm

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.MyInfoBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

/**
 * 个人信息
 */
internal suspend inline fun CoroutineScope.requestMyInfo(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): MyInfoBean? {
    this.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The block is optional; when it is null, only the path, method, group and tag are set before
    // the interceptor runs.
    block?.invoke(request)
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    requestInterceptor?.interceptor(request)
    // This is set on the builder before buildRequest, so the built Request carries the expected
    // type.
    request.okHttpRequest.setKType(typeOf<MyInfoBean?>())
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        // A null conversion result is returned instead of throwing.
        return converter.onConvert<MyInfoBean>(MyInfoTypeToken().type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // For example, a parse failure inside the converter becomes a ConvertException that
        // carries this response.
        throw ConvertException(response, cause = e)
    }
}
