/*
 * Creates a shop in one step by posting the given parameters as JSON to the one-click endpoint. A
 * non-null CreateShopBean reply is published to viewModel.shopCreateLD. That is the same LiveData
 * that shopCreate fills, so observers cannot tell which call produced a value. The request is
 * executed synchronously on an IO thread while the caller suspends.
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
 * 一键创建商户
 * @param viewModel MyViewModel
 * @param hashMap HashMap<String, Any> 请求参数
 */
internal suspend fun CoroutineScope.shopCreateOneKey(
    viewModel: MyViewModel, hashMap: HashMap<String, Any>
) {
    // A fresh SupervisorJob detaches this call from the caller's job, so the caller's cancellation
    // does not stop it; await still rethrows any failure.
    val bean = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postShopCreateOneKey("/yxh/shop/index/oneClickCreateShop", null) {
            json(hashMap)
        }
    }).await()
    // A null reply publishes nothing and leaves the previous LiveData value in place.
    if (bean != null) {
        viewModel.shopCreateLD.postValue(bean)
    }
}

private fun CoroutineScope.postShopCreateOneKey(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): CreateShopBean? {
    // Stops here if the coroutine was already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<CreateShopBean?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        // NetException is rethrown as is; other failures become ConvertException carrying the
        // response.
        return converter.onConvert<CreateShopBean?>(ShopCreateOneKeyTypeToken().type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

private class ShopCreateOneKeyTypeToken : TypeToken<CreateShopBean?>()
