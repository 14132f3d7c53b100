/*
 * Forwards each selected channel number to the activity's switchChannel method.
 */
package com.garsatix.game.dm

internal class ChannelSwitchListener(private val activity: DMGameActivity) : (Int) -> Unit {

    override fun invoke(channel: Int) = activity.switchChannel(channel)

}
