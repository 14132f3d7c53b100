/*
 * Sends one blocking POST whose response is parsed as OnlyOneParamBean<String>. The request is set
 * up first, then the optional builder runs, then the global interceptor, and only then is the
 * OkHttp call made. Conversion errors other than NetException are wrapped in a ConvertException.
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

fun CoroutineScope.saveThisRoundSearchClueNetPost(
    path: String,
    tag: Any?,
    builder: (BodyRequest.() -> Unit)? = null
): OnlyOneParamBean<String>? {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
    }
    // A builder such as SaveThisRoundSearchClueBody writes the JSON body at this point.
    if (builder != null) builder(request)

    NetConfig.requestInterceptor?.interceptor(request)
    val kType = typeOf<OnlyOneParamBean<String>?>()
    // typeOf keeps the String type argument, which a plain class reference would lose.
    request.okHttpRequest.setKType(kType)

    val okhttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okhttpRequest).execute()
    val converter = request.converter
    try {
        val type = SaveThisRoundSearchClueTypeToken().type
        // The String argument is erased at runtime, so the cast cannot check it; the type token is
        // what tells the converter the full type.
        @Suppress("UNCHECKED_CAST")
        return converter.onConvert(type, response) as OnlyOneParamBean<String>?
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Anything other than a network error is reported as a conversion failure
        throw ConvertException(response = response, cause = e)
    }
}
