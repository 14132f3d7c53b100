package com.garsatix.game.vm

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Counts the remaining time down once per second, then signals that the room has ended.
internal suspend fun CoroutineScope.startEndRoomDownTime(
    endTime: Ref.LongRef, viewModel: DMPlayingViewModel
) {
    // Example: 2500 ms becomes 1500, then 500, then -500, so the loop ends after three seconds.
    while (isActive && endTime.element > 0) {
        delay(1 * 1000)
        endTime.element = endTime.element - (1 * 1000)
    }
    viewModel.endTimeLD.postValue(true)
}
