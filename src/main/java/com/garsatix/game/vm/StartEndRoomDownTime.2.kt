package com.garsatix.game.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref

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
