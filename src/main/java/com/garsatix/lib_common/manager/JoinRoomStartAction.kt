/*
 * Shows the loading dialog, then checks IM login; the callback joins with ruleId, which defaults
 * to 1, or closes the dialog on failure.
 */
package com.garsatix.lib_common.manager

import kotlin.Unit

class JoinRoomStartAction(private val roomId: String?, private val roomCode: String?, private val ruleId: Int = 1) :
    () -> Unit {
    override fun invoke() {
        //弹出loading框
        JoinRoomManager.showLoadingDialog(JoinRoomManager.contextWK?.get())
        IMLoginManager.checkIMIsLogin(JoinRoomImCheckCallback(roomId, roomCode, ruleId))
    }
}
