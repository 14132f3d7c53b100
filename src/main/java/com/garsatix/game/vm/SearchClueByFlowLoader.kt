/*
 * Fetches the search places for a flow from the server and posts them to ClueViewModel's
 * searchClueDataLD.
 */
package com.garsatix.game.vm

import com.drake.net.Get
import com.garsatix.game.bean.SearchCluePlaceBean
import com.garsatix.lib_common.config.UserInfo
import kotlinx.coroutines.CoroutineScope

/** 获取当前流程的搜证地点 */
internal suspend fun CoroutineScope.loadSearchClueByFlow(
    flowId: String,
    model: ClueViewModel
) {
    // Sends flowId with the goods and room ids that UserInfo holds when the request is built.
    val def = Get<SearchCluePlaceBean>("/yxh/player/room/evidence/getFlowByTheatreData/") {
        setQuery("flowId", flowId)
        setQuery("goodsId", UserInfo.gameGoodsId)
        setQuery("roomId", UserInfo.gameRoomId)
    }
    // Suspends until the request finishes; a null result skips the post, so observers keep their
    // previous value.
    val result = def.await()
    result?.let { model.searchClueDataLD.postValue(it) }
}
