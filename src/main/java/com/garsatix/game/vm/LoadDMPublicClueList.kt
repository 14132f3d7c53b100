/*
 * Fetches the public clue list for a room, stores it in dmPublicClueListLD, then refreshes the red
 * mark.
 */
package com.garsatix.game.vm

import com.drake.net.Get
import com.garsatix.game.bean.DMClueAllDataBean
import kotlinx.coroutines.CoroutineScope

internal suspend fun ClueViewModel.loadDMPublicClueList(scope: CoroutineScope, roomId: String) {
    val bean = scope.Get<List<DMClueAllDataBean>?>("/yxh/compere/clue/getComperePublicClueList") {
        setQuery("roomId", roomId)
    }.await()

    bean?.let {
        // The mark is refreshed only after the new list is stored, and is skipped entirely for a
        // null response.
        dmPublicClueListLD.setValue(it)
        setDMPublicClueRedMark()
    }
}
