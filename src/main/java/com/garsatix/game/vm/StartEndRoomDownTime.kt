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

/**
 * Counts endTime down by 1000 ms each second, then posts true to endTimeLD.
 */
suspend fun CoroutineScope.startEndRoomDownTime(endTime: Ref.LongRef, vm: GameLoadingVM) {
    while (isActive) {
        // A zero or negative start posts true at once, with no wait.
        if (endTime.element > 0) {
            delay(1000)
            // Caller sees the shared remainder: 2500 becomes 1500, 500, then -500.
            endTime.element = endTime.element-1000
        } else {
            break
        }
    }
    vm.endTimeLD.postValue(true)
}
