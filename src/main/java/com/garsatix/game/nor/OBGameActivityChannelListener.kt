/*
 * Picking a different channel flags a switch, stores that channel and leaves the voice room;
 * picking the current channel does nothing.
 */
package com.garsatix.game.nor

import com.garsatix.lib_voice.VoiceManager

internal class OBGameActivityChannelListener(private val activity: OBGameActivity) :
    (Int) -> Unit {
    override fun invoke(channel: Int) {
        if (channel != activity.currentChannel) {
            activity.isSwitchChannel = true
            activity.currentChannel = channel
            VoiceManager.leaveRoom()
        }
    }
}
