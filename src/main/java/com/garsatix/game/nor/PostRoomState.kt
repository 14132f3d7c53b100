/*
 * Loops until its scope is cancelled, saving a room log every 5000 ms and calling
 * fullScreenTranBar whenever the navigation bar is visible.
 */
package com.garsatix.game.nor

import com.blankj.utilcode.util.BarUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.postRoomState(activity: NorGameActivity) {
    while (isActive) {
        activity.shareVM.saveRoomLog(activity.roomId, activity.currentFlow?.id)
        // The bar check and its call need the main thread.
        withContext(Dispatchers.Main) {
            if (BarUtils.isNavBarVisible(activity)) {
                activity.fullScreenTranBar()
            }
        }
        delay(5000)
    }
}
