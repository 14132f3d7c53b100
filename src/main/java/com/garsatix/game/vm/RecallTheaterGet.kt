/*
 * Sends a GET to a caller-given path and converts the reply into NullParamBean. invoke builds a
 * UrlRequest, applies the optional configurator, then the global interceptor. It then runs a
 * blocking OkHttp call and converts the response. A NetException is rethrown unchanged, and every
 * other failure is wrapped in ConvertException along with the response.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.NullParamBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class RecallTheaterGet(
    private val path: String,
    private val tag: Any?,
    private val block: ((UrlRequest) -> Unit)?
) {
    suspend operator fun invoke(s: CoroutineScope) = s.coroutineContext.ensureActive().let {
        val request: BaseRequest = UrlRequest().apply {
            setPath(this@RecallTheaterGet.path)
            // Query parameters from the configurator carry the data, since a GET request here has
            // no body.
            this.method = Method.GET
            setGroup(s.coroutineContext[CoroutineExceptionHandler])
            tag(this@RecallTheaterGet.tag)
            block?.invoke(this)
        }
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<NullParamBean?>())
        // A synchronous call; ensureActive above is the only cancellation check before it blocks.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter: NetConverter = request.converter
        try {
            val type = RecallTheaterType().type
            // RecallTheaterType gives the converter NullParamBean as its target type.
            converter.onConvert<NullParamBean>(type, response)
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Anything other than a network error is reported as a conversion failure
            throw ConvertException(response, null, e)
        }
    }
}
