/*
 * Closes the loading dialog whenever the attached popup is dismissed, after the base onDismiss
 * runs.
 */
package com.garsatix.lib_common.manager

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class RuleSelectDismissCallback : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        JoinRoomManager.dismissLoadingDialog()
    }
}
