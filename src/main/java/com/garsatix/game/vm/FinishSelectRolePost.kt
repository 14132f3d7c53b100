/*
 * Sends a POST to a caller-given path and converts the reply into OnlyOneParamBean<String>. The
 * constructor only stores the path, tag and optional configurator. invoke builds a BodyRequest
 * from them and lets the configurator fill it. It then passes the request to the global
 * interceptor, runs a blocking OkHttp call and hands the response to the request's converter.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.OnlyOneParamBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class FinishSelectRolePost(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) {
    /**
     * Throws if the scope is already cancelled, before any request is built; execute below blocks
     * its thread, so this belongs on a background dispatcher.
     */
    suspend operator fun invoke(s: CoroutineScope) = s.coroutineContext.ensureActive().let {
        val request: BaseRequest = BodyRequest().apply {
            setPath(this@FinishSelectRolePost.path)
            this.method = Method.POST
            setGroup(s.coroutineContext[CoroutineExceptionHandler])
            tag(this@FinishSelectRolePost.tag)
            block?.invoke(this)
        }
        // Runs after the configurator, so the interceptor sees the final path and body.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<OnlyOneParamBean<String>?>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter: NetConverter = request.converter
        try {
            // The anonymous TypeToken keeps the generic String argument, which a plain class
            // literal would lose.
            val type = object : TypeToken<OnlyOneParamBean<String>>() {}.type
            converter.onConvert<OnlyOneParamBean<String>>(type, response)
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Anything other than a network error is reported as a conversion failure
            throw ConvertException(response, null, e)
        }
    }
}
