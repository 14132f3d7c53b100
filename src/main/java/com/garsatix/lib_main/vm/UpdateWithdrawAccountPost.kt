/*
 * Sends a POST for a withdraw account update and converts the reply to a nullable
 * OnlyOneParamBean<String>, using the type from UpdateWithdrawAccountTypeToken. Request settings
 * are applied in order: defaults, then the optional caller block, which may replace them, then the
 * global interceptor.
 */
package com.garsatix.lib_main.vm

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

suspend inline fun CoroutineScope.updateWithdrawAccountPost(path: String, tag: Any? = null, noinline block: ((BodyRequest.() -> Unit)?) = null): OnlyOneParamBean<String>? {
  // A cancelled scope stops here with CancellationException, before any network work starts.
  coroutineContext.ensureActive()
  val request = BodyRequest().apply {
    setPath(path)
    method = Method.POST
    setGroup(coroutineContext[CoroutineExceptionHandler])
    tag(tag)
    block?.invoke(this)
  }
  request.let { NetConfig.requestInterceptor?.interceptor(it) }
  request.okHttpRequest.setKType(typeOf<OnlyOneParamBean<String>?>())
  val okHttpRequest = request.buildRequest()
  // This is a synchronous call that holds the current thread until the reply arrives.
  val response = request.okHttpClient.newCall(okHttpRequest).execute()
  try {
    return request.converter.onConvert<OnlyOneParamBean<String>>(
      UpdateWithdrawAccountTypeToken().type, response)
  } catch (e: NetException) {
    // Network errors are rethrown unchanged; every other failure becomes a ConvertException that
    // carries the response.
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response = response, cause = e)
  }
}
