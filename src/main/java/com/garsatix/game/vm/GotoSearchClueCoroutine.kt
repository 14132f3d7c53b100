/*
 * Runs the search-evidence POST on the IO dispatcher and waits for it. A non-null result, paired
 * with the caller's list position, is posted to the view model's live data. A null result posts
 * nothing.
 */
package com.garsatix.game.vm

import com.drake.net.interfaces.NetDeferred
import com.garsatix.game.event.PlayerSearchClueEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.gotoSearchClueCoroutine(
    viewModel: ClueViewModel,
    addressId: String?,
    flowId: String,
    position: Int
) {
    // SupervisorJob replaces the receiver's job, so this async is not its child, and a failure
    // reaches the caller only when await rethrows it.
    NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            gotoSearchClueNetPost("/yxh/player/room/clue/searchEvidence/",
                null,
                GotoSearchClueBodyBlock(
                    addressId = addressId,
                    flowId = flowId
                )
            )
        }).await()?.apply {
        viewModel.gotoSearchClueResultLD.postValue(
            PlayerSearchClueEvent(
                position = position,
                data = this
            )
        )
    }
}
