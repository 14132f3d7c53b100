/*
 * Builds a GET UrlRequest for the given path, lets the caller's block add to it, runs the global
 * request interceptor, then executes the OkHttp call synchronously and converts the response into
 * a NullParamBean. The call blocks the current thread until the server replies.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.NullParamBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

public suspend fun CoroutineScope.overPracticeRoomGet(
  path: String,
  tag: Any?,
  block: (UrlRequest.() -> Unit)?,
): NullParamBean? {
  // Throws if the scope is already cancelled, so no request is sent.
  coroutineContext.ensureActive()
  val request = UrlRequest().also { request ->
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
  }
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<NullParamBean?>())
  val call = request.okHttpClient.newCall(request.buildRequest())
  val response = call.execute()
  try {
    val convert = request.converter.onConvert<NullParamBean?>(OverPracticeRoomType().type,
        response)
    return convert as NullParamBean?
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, cause = e)
  }
}
