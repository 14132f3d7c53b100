/*
 * Posts an image upload to the given path and converts the reply to a non-null
 * UploadImageRespBean. The request gets its path, POST method, exception-handler group and tag
 * first. The caller's block then runs and can add the file or change those settings. The global
 * interceptor runs after the block.
 */
package com.garsatix.lib_main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.UploadImageRespBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend inline fun CoroutineScope.uploadImgPost(path: String, tag: Any? = null, noinline block: ((BodyRequest.() -> Unit)?) = null): UploadImageRespBean {
  // If the scope is already cancelled, this throws before a request is built.
  coroutineContext.ensureActive()
  val request = BodyRequest().apply {
    setPath(path)
    method = Method.POST
    setGroup(coroutineContext[CoroutineExceptionHandler])
    tag(tag)
    block?.invoke(this)
  }
  request.let { NetConfig.requestInterceptor?.interceptor(it) }
  request.okHttpRequest.setKType(typeOf<UploadImageRespBean>())
  val okHttpRequest = request.buildRequest()
  // Blocks the current thread until the server responds.
  val response = request.okHttpClient.newCall(okHttpRequest).execute()
  try {
    // a null result is rejected and reported as a ConvertException
    return request.converter.onConvert<UploadImageRespBean>(
      UploadImageTypeToken().type, response) as UploadImageRespBean
  } catch (e: NetException) {
    // NetException is rethrown as is; other errors are wrapped with the response.
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response = response, cause = e)
  }
}
