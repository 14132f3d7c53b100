/*
 * Handles the IM login check result for joining a room: success sets up JoinRoomManager's scope
 * and voice handler, then joins with the rule id; failure closes the loading dialog, shows an
 * error and opens the login route.
 */
package com.garsatix.lib_common.manager

import com.alibaba.android.arouter.launcher.ARouter
import com.garsatix.lib_voice.VoiceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class JoinRoomImCheckCallback(val roomId: String?, val roomCode: String?, val ruleId: Int = 1) : (Boolean) -> Unit {
    override fun invoke(imLoginSuccess: Boolean) {
        if (imLoginSuccess) {
            // A new Default-dispatcher scope replaces the previous one on every successful check.
            JoinRoomManager.joinRoomScope = CoroutineScope(Dispatchers.Default)
            VoiceManager.addHandler(JoinRoomManager.TAG, JoinRoomManager.mEventHandler)
            // The rule id is the one JoinRoomRuleSelected forwards, 1 when no rule was asked.
            JoinRoomManager.joinRoom(ruleId, roomId, roomCode)
        } else {
            JoinRoomManager.dismissLoadingDialog()
            JoinRoomManager.showErrorDialog(JoinRoomManager.contextWK?.get(), "IM登录失败，请检查网络是否正常")
            ARouter.getInstance().build("/login/loginMain").navigation()
        }
    }
}
