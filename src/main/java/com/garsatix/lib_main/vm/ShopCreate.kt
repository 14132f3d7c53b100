/*
 * Creates a shop by posting the given parameters as JSON. When the converted reply is not null, it
 * is published through viewModel.shopCreateLD. shopCreate runs postShopCreate on an IO thread and
 * suspends until it finishes. postShopCreate builds, intercepts and executes the request on the
 * current thread and turns the response into a CreateShopBean.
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
import com.garsatix.lib_main.bean.CreateShopBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * 商户创建
 * @param viewModel MyViewModel
 * @param hashMap HashMap<String, Any> 请求参数
 */
internal suspend fun CoroutineScope.shopCreate(
    viewModel: MyViewModel, hashMap: HashMap<String, Any>
) {
    // The SupervisorJob replaces the caller's job as parent, so cancelling the caller does not
    // cancel this request; an exception from the request is rethrown by await.
    val bean = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postShopCreate("/yxh/shop/index/createShop", null) {
            json(hashMap)
        }
    }).await()
    if (bean != null) {
        // postValue, not setValue, because this may run off the main thread.
        viewModel.shopCreateLD.postValue(bean)
    }
}

private fun CoroutineScope.postShopCreate(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): CreateShopBean? {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // Runs before the interceptor, so the JSON body set here is visible to it.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<CreateShopBean?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        return converter.onConvert<CreateShopBean?>(ShopCreateTypeToken().type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

/**
 * Captures the nullable CreateShopBean type for the converter.
 */
private class ShopCreateTypeToken : TypeToken<CreateShopBean?>()
