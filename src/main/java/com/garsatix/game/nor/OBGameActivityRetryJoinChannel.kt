package com.garsatix.game.nor

import com.blankj.utilcode.util.NetworkUtils

internal suspend fun OBGameActivity.retryJoinChannel() {
    // With no network nothing is requested, so the retry is skipped.
    if (NetworkUtils.isAvailable()) {
        vm.getTokenToRetry(roomId)
    }
}
