/*
 * Runs the supplied dismiss action when the popup starts dismissing.
 */
package com.garsatix.game.nor

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class SwitchStepAnimCallback(
    private val dismiss: () -> Unit,
) : SimpleCallback() {

    override fun beforeDismiss(popupView: BasePopupView) {
        dismiss()
    }
}
