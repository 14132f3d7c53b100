/*
 * A popup callback that passes the activity's current channel to the channel switch dialog just
 * before the dialog shows.
 */
package com.garsatix.game.dm

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class ChannelSwitchCallback(private val activity: DMGameActivity) : SimpleCallback() {

    override fun beforeShow(dialog: BasePopupView) {
        super.beforeShow(dialog)
        // The ?. skips the call when channelSwitchDialog is null.
        activity.channelSwitchDialog?.controlVisible(activity.currentChannel)
    }

}
