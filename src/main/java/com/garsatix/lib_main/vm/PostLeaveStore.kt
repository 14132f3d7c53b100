/*
 * Builds, sends and decodes a blocking POST whose response is an OnlyOneParamBean<String>. The
 * request gets its path, method, group and tag first. Then come the caller's param block and then
 * the global interceptor, so the interceptor sees the final request. The expected type is set
 * before the call runs.
 */
package com.garsatix.lib_main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.OnlyOneParamBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

@PublishedApi
internal fun CoroutineScope.postLeaveStore(path: String, tag: Any? = null, param: (BodyRequest.() -> Unit)?): OnlyOneParamBean<String>? {
  // Throws CancellationException when the scope is already cancelled.
  coroutineContext.ensureActive()
  val request = BodyRequest()
  request.setPath(path)
  request.method = Method.POST
  request.setGroup(coroutineContext[CoroutineExceptionHandler])
  request.tag(tag)
  param?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<OnlyOneParamBean<String>?>())
  // This is a synchronous call, so the caller must already be on a background thread.
  val response = request.okHttpClient.newCall(request.buildRequest()).execute()
  val converter = request.converter
  try {
    return converter.onConvert<OnlyOneParamBean<String>>(object : TypeToken<OnlyOneParamBean<String>>() {}.type, response)
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    // Any other failure while converting is reported as a conversion error
    throw ConvertException(response, cause = e)
  }
}
