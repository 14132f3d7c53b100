/*
 * Fetches one PageListBean of TheaterBean items with a synchronous GET. The request is built, run
 * through the global interceptor, tagged with its expected type, executed and converted, and
 * conversion failures are reported as ConvertException.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.PageListBean
import com.garsatix.lib_common.bean.TheaterBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend inline fun CoroutineScope.getTheaterPage(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): PageListBean<TheaterBean>?{
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        this.method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    // Runs after the caller's block, so the interceptor sees the final path and queries.
    NetConfig.requestInterceptor?.interceptor(request)
    // Expected result type, read by the converter
    request.okHttpRequest.setKType(typeOf<PageListBean<TheaterBean>?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        // An anonymous TypeToken subclass keeps the generic PageListBean<TheaterBean> as a runtime
        // Type, and a null result is returned as is.
        converter.onConvert<PageListBean<TheaterBean>>(object : TypeToken<PageListBean<TheaterBean>>() {}.type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
