/*
 * Requests an RTC token for a room's channel and posts it to retryTokenLD, kept apart from the
 * tokenLD that getToken uses.
 */
package com.garsatix.game.vm

import com.drake.net.Post
import com.garsatix.lib_common.bean.OnlyOneParamBean
import kotlinx.coroutines.CoroutineScope

/**
 * @description:获取token
 */
suspend fun CoroutineScope.getTokenToRetry(roomId:String,vm:GameLoadingVM){
    Post<OnlyOneParamBean<String>>("/yxh/agoral/rtcToken") {
        val map = HashMap<String, Any?>()
        map["channel"] = roomId
        // The channel is sent as a JSON body.
        json(map)
    }.await()
        .key
        ?.run {
            vm.retryTokenLD.postValue(this)
        }
}
