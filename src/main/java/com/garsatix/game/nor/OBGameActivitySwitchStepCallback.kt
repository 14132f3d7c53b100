/*
 * Popup callback that runs the supplied dismiss action in beforeDismiss, before the popup closes.
 */
package com.garsatix.game.nor

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class OBGameActivitySwitchStepCallback(private val dismiss: () -> Unit) : SimpleCallback() {
    override fun beforeDismiss(popupView: BasePopupView) {
        dismiss()
    }
}
