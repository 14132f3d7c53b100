/*
 * Passes the selected channel id unchanged to the activity's switchChannel.
 */
package com.garsatix.game.nor

internal class ChannelSwitchListener(private val activity: NorGameActivity) : (Int) -> Unit {
    override fun invoke(channelId: Int) {
        activity.switchChannel(channelId)
    }
}
