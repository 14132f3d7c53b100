/*
 * Builds, sends and decodes a blocking GET whose body is converted to ThirdBindingInfoBean. It
 * follows the same order as the POST helpers: path, method, group and tag, then the caller's
 * UrlRequest block, then the global interceptor, then the expected KType, and last a synchronous
 * execute.
 */
package com.garsatix.lib_main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.ThirdBindingInfoBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

@PublishedApi
internal fun CoroutineScope.getThirdBindingInfoGet(path: String, tag: Any? = null, param: (UrlRequest.() -> Unit)?): ThirdBindingInfoBean? {
  coroutineContext.ensureActive()
  val request = UrlRequest()
  request.setPath(path)
  request.method = Method.GET
  request.setGroup(coroutineContext[CoroutineExceptionHandler])
  request.tag(tag)
  // Query parameters set by param are in place before the interceptor runs.
  param?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<ThirdBindingInfoBean?>())
  val response = request.okHttpClient.newCall(request.buildRequest()).execute()
  val converter = request.converter
  try {
    return converter.onConvert<ThirdBindingInfoBean>(object : TypeToken<ThirdBindingInfoBean>() {}.type, response)
  } catch (e: NetException) {
    // Library exceptions are rethrown unchanged, so only other errors become ConvertException.
    throw e
  } catch (e: Throwable) {
    // Any other failure while converting is reported as a conversion error
    throw ConvertException(response, cause = e)
  }
}
