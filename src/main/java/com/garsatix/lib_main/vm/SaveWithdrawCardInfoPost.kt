/*
 * Runs a POST to the given path from a coroutine and converts the reply to a nullable
 * OnlyOneParamBean<String>. The default path, method, exception-handler group and tag are set
 * first. The caller's block runs next and can override any of them. The global interceptor sees
 * the request last.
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

suspend inline fun CoroutineScope.saveWithdrawCardInfoPost(path: String, tag: Any? = null, noinline block: ((BodyRequest.() -> Unit)?) = null): OnlyOneParamBean<String>? {
  // Throws CancellationException before anything is built if the scope is already cancelled.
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
  // execute() blocks the calling thread until the server replies.
  val response = request.okHttpClient.newCall(okHttpRequest).execute()
  try {
    return request.converter.onConvert<OnlyOneParamBean<String>>(
      SaveWithdrawCardInfoToken().type, response)
  } catch (e: NetException) {
    // NetException passes through as is; any other conversion error is wrapped together with the
    // response.
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response = response, cause = e)
  }
}
