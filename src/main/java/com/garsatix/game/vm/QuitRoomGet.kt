/*
 * Runs the GET used by quitRoom. It builds a UrlRequest for path, applies the optional block and
 * passes the request to the global interceptor. It then executes the OkHttp call synchronously on
 * the caller's thread and converts the body to NullParamBean using QuitRoomGetTypeToken's type.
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

public suspend fun CoroutineScope.quitRoomGet(
  path: String,
  tag: Any?,
  block: (UrlRequest.() -> Unit)?,
): NullParamBean? {
  coroutineContext.ensureActive()
  val request = UrlRequest().also { request ->
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The block runs after method, group and tag are set, so it can override any of them.
    block?.invoke(request)
  }
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<NullParamBean?>())
  val call = request.okHttpClient.newCall(request.buildRequest())
  val response = call.execute()
  try {
    val convert = request.converter.onConvert<NullParamBean?>(QuitRoomGetTypeToken().type, response)
    return convert as NullParamBean?
  } catch (e: NetException) {
    // NetException is rethrown as is; other failures become ConvertException.
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, cause = e)
  }
}
