/*
 * Waits 2 seconds, then calls finishRead for each role in list order, pausing 500 ms after each
 * call.
 */
package com.garsatix.game.vm

import com.garsatix.game.bean.UserOfReadFlag
import kotlinx.coroutines.delay

internal suspend inline fun NorShareViewModel.delayPost4(data: List<UserOfReadFlag>) {
    delay(2000.toLong())
    data.forEach {
        finishRead(it.roleId)
        delay(500.toLong())
    }
}
