/*
 * Posts the given map as a JSON body to the shop edit endpoint on an IO dispatcher. When the call
 * returns, it posts true to shopUpdateLd; the decoded result is not read.
 */
package com.garsatix.lib_main.vm

import com.drake.net.interfaces.NetDeferred
import com.drake.net.request.BodyRequest
import com.garsatix.lib_common.bean.OnlyOneParamBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 更新商店信息
 */
suspend fun CoroutineScope.updateShop(hashMap: HashMap<String, Any>, model: MyViewModel) {
    // 构建请求参数
    val filePathBody: BodyRequest.() -> Unit = {
        json(hashMap)
    }
    // If the request fails, the await below rethrows the error and the LiveData is not posted.
    val job = async(Dispatchers.IO + SupervisorJob()) {
        postUpdateStoreInfo<OnlyOneParamBean<String?>>("/yxh/my/shop/home/my/edit", null, filePathBody)
    }
    val onlyOneStringBean = NetDeferred(job).await()
    // 发送 LiveData, 更新商店信息
    model.shopUpdateLd.postValue(true)

}
