/*
 * Requests a retry token for the room only when the network is available.
 */
package com.garsatix.game.nor

import com.blankj.utilcode.util.NetworkUtils

internal fun retryJoinChannelIfOnline(activity: NorGameActivity) {
    if (NetworkUtils.isAvailable()) {
        activity.vm.getTokenToRetry(activity.roomId)
    }
}
