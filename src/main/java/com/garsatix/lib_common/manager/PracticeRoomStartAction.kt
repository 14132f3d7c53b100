/*
 * Shows the loading dialog, then checks IM login; the callback creates the practice room or closes
 * the dialog.
 */
package com.garsatix.lib_common.manager

import kotlin.Unit

class PracticeRoomStartAction(val goodsId: String) : () -> Unit {
    override fun invoke() {
        //弹出loading框
        JoinRoomManager.showLoadingDialog(JoinRoomManager.contextWK?.get())
        IMLoginManager.checkIMIsLogin(PracticeRoomImCheckCallback(goodsId))
    }
}
