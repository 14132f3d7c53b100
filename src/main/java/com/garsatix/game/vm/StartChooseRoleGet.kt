/*
 * Performs a synchronous GET for path and converts the reply into an OnlyOneParamBean holding a
 * String. The request is built, customised by the optional block and passed through NetConfig's
 * interceptor. It is then executed on the calling thread, and the converter uses
 * StartChooseRoleGetTypeToken's type.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.OnlyOneParamBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

public suspend fun CoroutineScope.startChooseRoleGet(
  path: String,
  tag: Any?,
  block: (UrlRequest.() -> Unit)?,
): OnlyOneParamBean<String>? {
  coroutineContext.ensureActive()
  val request = UrlRequest().also { request ->
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
  }
  NetConfig.requestInterceptor?.interceptor(request)
  // The KType recorded on the OkHttp request names the nullable generic type, matching what the
  // converter is asked to produce.
  request.okHttpRequest.setKType(typeOf<OnlyOneParamBean<String>?>())
  val call = request.okHttpClient.newCall(request.buildRequest())
  val response = call.execute()
  try {
    val convert =
        request.converter.onConvert<OnlyOneParamBean<String>?>(StartChooseRoleGetTypeToken().type, response)
    return convert as OnlyOneParamBean<String>?
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, cause = e)
  }
}
