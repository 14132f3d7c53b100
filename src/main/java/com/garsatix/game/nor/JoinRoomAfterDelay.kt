/*
 * After a 500 ms pause, joins the voice room on the given channel, then calls micOperate and
 * voiceOperate.
 */
package com.garsatix.game.nor

import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_voice.VoiceManager

import kotlinx.coroutines.delay

internal suspend fun joinRoomAfterDelay(activity: NorGameActivity, channel: String) {
    delay(500)
    // A null agoraId is sent as 0.
    VoiceManager.joinRoom(activity.roomId, channel, UserInfo.agoraId ?: 0)
    activity.run {
        micOperate()
        voiceOperate()
    }
}
