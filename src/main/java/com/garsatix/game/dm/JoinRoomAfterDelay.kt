/*
 * Waits half a second, then joins the voice room with the token, then calls micOperate and then
 * voiceOperate.
 */
package com.garsatix.game.dm

import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_voice.VoiceManager
import kotlinx.coroutines.delay

internal suspend fun joinRoomAfterDelay(activity: DMGameActivity, token: String) {
    delay(500)
    // A null agoraId falls back to 0.
    VoiceManager.joinRoom(activity.roomId, token, UserInfo.agoraId ?: 0)
    activity.micOperate()
    activity.voiceOperate()
}
