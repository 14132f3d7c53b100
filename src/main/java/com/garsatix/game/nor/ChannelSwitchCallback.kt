/*
 * Before the channel popup appears, updates which channel options the dialog shows for the
 * activity's current channel.
 */
package com.garsatix.game.nor

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class ChannelSwitchCallback(private val activity: NorGameActivity) : SimpleCallback() {
    override fun beforeShow(popupView: BasePopupView) {
        super.beforeShow(popupView)
        // Skipped when channelSwitchDialog is null.
        activity.channelSwitchDialog?.controlVisible(activity.currentChannel)
    }
}
