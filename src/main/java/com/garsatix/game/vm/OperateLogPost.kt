/*
 * Sends a POST to a caller-given path and converts the reply into NullParamBean. invoke builds a
 * BodyRequest, applies the optional configurator and then the global interceptor. It then runs a
 * blocking OkHttp call and converts the response with the request's converter. Only NetException
 * passes through as thrown; any other failure is wrapped in ConvertException together with the
 * response.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.NullParamBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class OperateLogPost(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) {
    suspend operator fun invoke(s: CoroutineScope) = s.coroutineContext.ensureActive().let {
        val request: BaseRequest = BodyRequest().apply {
            setPath(this@OperateLogPost.path)
            this.method = Method.POST
            setGroup(s.coroutineContext[CoroutineExceptionHandler])
            tag(this@OperateLogPost.tag)
            block?.invoke(this)
        }
        NetConfig.requestInterceptor?.interceptor(request)
        // Set before buildRequest, so the built request carries the expected nullable
        // NullParamBean type.
        request.okHttpRequest.setKType(typeOf<NullParamBean?>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter: NetConverter = request.converter
        try {
            // OperateLogType supplies NullParamBean as the runtime Type that the converter
            // targets.
            val type = OperateLogType().type
            converter.onConvert<NullParamBean>(type, response)
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Anything other than a network error is reported as a conversion failure
            throw ConvertException(response, null, e)
        }
    }
}
