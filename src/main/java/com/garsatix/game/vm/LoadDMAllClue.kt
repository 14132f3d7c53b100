/*
 * Fetches the full clue list for a room and posts it to dmAllClueLD once the request completes.
 */
package com.garsatix.game.vm

import com.drake.net.Get
import com.garsatix.game.bean.DMClueAllDataBean
import kotlinx.coroutines.CoroutineScope

internal suspend fun ClueViewModel.loadDMAllClue(scope: CoroutineScope, roomId: String) {
    val bean = scope.Get<List<DMClueAllDataBean>?>("/yxh/compere/clue/getClueList") {
        setQuery("roomId", roomId)
    }.await()

    // A null response posts nothing.
    bean?.let {
        dmAllClueLD.postValue(it)
    }
}
