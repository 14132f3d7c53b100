/*
 * Follows the same POST flow as the clue request, but converts the reply into NullParamBean. Setup
 * runs before the global interceptor. The call runs synchronously on the caller's thread, which is
 * why fillInRoomRoleTask moves it onto Dispatchers.IO.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.NullParamBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend inline fun CoroutineScope.fillInRoomRoleTaskPost(
    path: String,
    tag: Any? = null,
    noinline setup: (BodyRequest.() -> Unit)? = null
): NullParamBean? {
    // Stops before any request is built if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().run {
        this.path = path
        this.method = Method.POST
        this.group = coroutineContext[CoroutineExceptionHandler]
        this.tag(tag)
        setup?.invoke(this)
        this
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<NullParamBean?>())
    val okHttpRequest = request.buildRequest()
    // The request blocks here, and connection failures are thrown from this line rather than from
    // the conversion block.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        // A NetException from the converter, such as a ResponseException with its tag, passes
        // through unchanged so that handlers can still match on its type.
        return converter.onConvert<NullParamBean>(FillInRoomRoleTaskTypeToken().type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Anything other than a network error while converting is reported as a conversion failure
        throw ConvertException(response, cause = e)
    }
}
