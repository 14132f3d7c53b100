/*
 * After a 500 ms delay, joins the voice room, sets voice and mic state on, then calls
 * voiceOperate.
 */
package com.garsatix.game.nor

import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_voice.VoiceManager
import kotlinx.coroutines.delay

internal suspend fun OBGameActivity.joinVoiceRoom(token: String) {
    delay(500L)
    // A null agoraId is passed as 0.
    VoiceManager.joinRoom(roomId, token, UserInfo.agoraId ?: 0)
    Constants.voiceState = true
    Constants.micState = true
    voiceOperate()
}
