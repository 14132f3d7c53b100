/*
 * Sends a GET that records read state for one room and goods section, suspending until the request
 * finishes.
 */
package com.garsatix.game.vm

import com.drake.net.Get
import com.garsatix.lib_common.bean.OnlyOneParamBean
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveReadState(roomId:String,goodsSectionId:String) {
    // The response is discarded, and await rethrows any request failure to the caller.
    Get<OnlyOneParamBean<String>>("/yxh/player/room/read/userOfReadState") {
        param("roomId", roomId)
        param("goodsSectionId", goodsSectionId)
    }.await()
}
