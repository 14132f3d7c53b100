/*
 * Requests a fresh token for the room only when the network is available.
 */
package com.garsatix.game.nor

import com.blankj.utilcode.util.NetworkUtils

internal suspend fun rejoinChannel(activity: OBGameActivity) {
    if (NetworkUtils.isAvailable()) {
        activity.vm.getTokenToRetry(activity.roomId)
    }
}
