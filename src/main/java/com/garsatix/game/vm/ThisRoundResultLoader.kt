/*
 * Loads this round's search-clue results for a flow, sets each clue's statusFlag from madePublic,
 * then posts the result to ClueViewModel's searchClueResultLD.
 */
package com.garsatix.game.vm

import com.drake.net.Get
import com.garsatix.game.bean.SearchClueResultBean
import com.garsatix.lib_common.config.UserInfo
import kotlinx.coroutines.CoroutineScope

/** 本轮搜证结果 */
internal suspend fun CoroutineScope.loadThisRoundResult(
    flowId: String,
    model: ClueViewModel
) {
    // Only flowId and roomId are sent, with no goodsId, unlike the place query.
    val def = Get<SearchClueResultBean>("/yxh/player/room/clue/getRoundEvidence/") {
        setQuery("flowId", flowId)
        setQuery("roomId", UserInfo.gameRoomId)
    }
    val result = def.await()
    // Flags are set before posting, so observers never see unflagged clues; a null list is posted
    // unchanged.
    result?.let {
        // 已公开的线索标记为 3，否则为 1
        it.list?.forEach { clue ->
            clue.statusFlag = if (clue.madePublic) 3 else 1
        }
        model.searchClueResultLD.postValue(it)
    }
}
