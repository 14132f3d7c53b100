/*
 * Requests a retry token for the activity's room, but only when NetworkUtils reports a network.
 */
package com.garsatix.game.dm

import com.blankj.utilcode.util.NetworkUtils

internal fun retryJoinChannel(activity: DMGameActivity) {
    if (NetworkUtils.isAvailable()) {
        activity.vm.getTokenToRetry(activity.roomId)
    }
}
