/*
 * While the scope stays active, this saves a room log with the current flow id every five seconds.
 * It then re-applies full screen on the main thread whenever the navigation bar is showing.
 */
package com.garsatix.game.dm

import com.blankj.utilcode.util.BarUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.postRoomStateLoop(activity: DMGameActivity) {
    while (this.isActive) {
        // When currentFlow is null, the id passed is null.
        activity.shareVM.saveRoomLog(activity.roomId, activity.currentFlow?.id)
        // View work must run on the main thread, so the bar check and fullScreenTranBar switch to
        // Dispatchers.Main.
        withContext(Dispatchers.Main) {
            if (BarUtils.isNavBarVisible(activity)) {
                activity.fullScreenTranBar()
            }
        }
        // Cancelling the scope ends the loop here, because delay throws on cancellation.
        delay(5000)
    }
}
