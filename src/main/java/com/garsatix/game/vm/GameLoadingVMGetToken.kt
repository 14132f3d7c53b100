/*
 * Requests an RTC token for a room's channel and posts the returned key to the view model's
 * tokenLD.
 */
package com.garsatix.game.vm

import com.drake.net.Post
import com.garsatix.lib_common.bean.OnlyOneParamBean
import kotlinx.coroutines.CoroutineScope

/**
 * @description:获取token
 */
suspend fun CoroutineScope.getToken(roomId:String,vm:GameLoadingVM){
    Post<OnlyOneParamBean<String>>("/yxh/agoral/rtcToken") {
        val map = HashMap<String, Any?>()
        map["channel"] = roomId
        json(map)
    }.await()
        .key
        ?.run {
            // Reached only when the key is non-null, so a null key posts nothing.
            vm.tokenLD.postValue(this)
        }
}
