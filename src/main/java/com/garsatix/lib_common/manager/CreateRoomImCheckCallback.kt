/*
 * Handles the IM login check result for room creation: success sets up JoinRoomManager's scope and
 * voice handler before creating the room; failure closes the loading dialog, shows an error and
 * opens the login route.
 */
package com.garsatix.lib_common.manager

import com.alibaba.android.arouter.launcher.ARouter
import com.garsatix.lib_voice.VoiceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CreateRoomImCheckCallback(val goodsId : String?,val goodsIntegral : Int,val roomId : String) : (Boolean) -> Unit {
    override fun invoke(imLoginSuccess: Boolean) {
        if (imLoginSuccess) {
            // Each successful check replaces joinRoomScope with a new Default-dispatcher scope.
            JoinRoomManager.joinRoomScope = CoroutineScope(Dispatchers.Default)
            VoiceManager.addHandler(JoinRoomManager.TAG, JoinRoomManager.mEventHandler)
            JoinRoomManager.createRoom(goodsId,goodsIntegral,roomId)
        } else {
            JoinRoomManager.dismissLoadingDialog()
            JoinRoomManager.showErrorDialog(JoinRoomManager.contextWK?.get(), "IM登录失败，请检查网络是否正常")
            ARouter.getInstance().build("/login/loginMain").navigation()
        }
    }
}
