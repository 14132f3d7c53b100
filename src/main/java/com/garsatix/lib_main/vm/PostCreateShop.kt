/*
 * Sends a shop-creation map as a JSON POST and posts the returned key to createShopLD.
 * postCreateShop runs postCreateShopPost in an async block on the IO dispatcher and waits for it
 * through NetDeferred. It publishes nothing when the bean or its key is null.
 */
package com.garsatix.lib_main.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interfaces.NetDeferred
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.OnlyOneParamBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

@PublishedApi
internal suspend fun CoroutineScope.postCreateShop(hashMap: HashMap<String, Any>, myViewModel: MyViewModel) {
  // The lambda is deferred, so the map becomes the body only after path and method are set.
  val block: BodyRequest.() -> Unit = { json(hashMap) }
  // The new SupervisorJob becomes the parent of this async, so a failure here does not cancel the
  // caller's scope, but await still rethrows it.
  NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    postCreateShopPost("/yxh/shop/index/createShop", null, block)
  }).await()?.key
    ?.let { shopId -> myViewModel.createShopLD.postValue(shopId) }
}

internal fun CoroutineScope.postCreateShopPost(path: String, tag: Any? = null, param: (BodyRequest.() -> Unit)?): OnlyOneParamBean<String>? {
  coroutineContext.ensureActive()
  val request = BodyRequest()
  request.setPath(path)
  request.method = Method.POST
  request.setGroup(coroutineContext[CoroutineExceptionHandler])
  request.tag(tag)
  param?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<OnlyOneParamBean<String>?>())
  // execute() blocks the thread, which is why the caller runs this on Dispatchers.IO.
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
