/*
 * Before the channel-switch popup appears, passes the current channel to the activity's dialog, if
 * one is set, through controlVisible.
 */
package com.garsatix.game.nor

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class OBGameActivityChannelSwitchCallback(private val activity: OBGameActivity) :
    SimpleCallback() {
    override fun beforeShow(popupView: BasePopupView) {
        super.beforeShow(popupView)
        activity.channelSwitchDialog?.controlVisible(activity.currentChannel)
    }
}
