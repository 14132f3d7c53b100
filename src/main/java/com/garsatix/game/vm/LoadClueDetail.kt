/*
 * Fetches one clue's detail for a room by clue id, room id and type, suspending until the response
 * arrives.
 */
package com.garsatix.game.vm

import com.drake.net.Get
import com.garsatix.game.bean.ClueDetailBean
import kotlinx.coroutines.CoroutineScope

internal suspend fun ClueViewModel.loadClueDetail(
    scope: CoroutineScope,
    clueId: String,
    roomId: String,
    type: Int
) {
    val bean = scope.Get<ClueDetailBean?>("/yxh/user/clue/getRoomUserClueInfo") {
        setQuery("clueId", clueId)
        setQuery("roomId", roomId)
        setQuery("type", type)
    }.await()

    // A null response leaves clueDetailRoleLD unchanged.
    bean?.let {
        clueDetailRoleLD.postValue(it)
    }
}
