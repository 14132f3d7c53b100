/*
 * Fetches an RTC token for a room, joins the voice channel with it, and then logs into the IM chat
 * room for the same id. The IM success callback sets JoinRoomManager.rtmSuccess and calls
 * jumpMethod only if rtcSuccess is already true. Every failure path shown closes the loading
 * dialog, and the null-bean and IM-failure paths also report false through joinRoomResultCallback.
 */
package com.garsatix.lib_common.manager

import com.alibaba.android.arouter.launcher.ARouter
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_im.IMManager
import com.garsatix.lib_im.base.ErrorInfo
import com.garsatix.lib_im.base.IMResultCallback
import com.garsatix.lib_voice.VoiceManager

/**
 * 获取rtctoken的任务
 * roomId String
 */
internal fun getRtcToken(roomId: String) {
    scopeNet {
        val rtcToken =
            Post<OnlyOneParamBean<String>>("/yxh/agoral/rtcToken") {
                json(HashMap<String, String>().apply { put("channel", roomId) })
            }.await()
        // Types 1 and 2 join the voice channel with the roomId argument; any other type uses the
        // room id stored in joinRoomBean instead.
        if (JoinRoomManager.type == 1 || JoinRoomManager.type == 2) {
            VoiceManager.joinRoom(roomId, rtcToken.key, UserInfo.agoraId ?: 0)
        } else {
            // A null joinRoomBean reports failure and closes the dialog, and IM login below is
            // skipped.
            if (JoinRoomManager.joinRoomBean == null) {
                JoinRoomManager.joinRoomResultCallback?.invoke(false, "joinRoomBean is null")
                JoinRoomManager.dismissLoadingDialog()
                return@scopeNet
            } else {
                JoinRoomManager.joinRoomBean?.apply {
                    // When superTube is 1, the voice join passes false as an extra fourth
                    // argument; any other value uses the three-argument call.
                    when (superTube) {
                        1 -> {
                            VoiceManager.joinRoom(
                                this.roomId, rtcToken.key,
                                UserInfo.agoraId ?: 0, false
                            )
                        }

                        else -> {
                            VoiceManager.joinRoom(
                                this.roomId, rtcToken.key,
                                UserInfo.agoraId ?: 0
                            )
                        }
                    }
                }
            }
        }
        //登录IM即时通讯
        IMManager.loginChatRoom(
            roomId,
            object : IMResultCallback<String> {
                // If rtcSuccess is not yet true at this point, this callback does not navigate.
                override fun onSuccess(data: String?) {
                    JoinRoomManager.rtmSuccess = true
                    if (JoinRoomManager.rtmSuccess && JoinRoomManager.rtcSuccess) {
                        JoinRoomManager.jumpMethod(roomId)
                    }
                }

                override fun onFail(errorInfo: ErrorInfo) {
                    JoinRoomManager.joinRoomResultCallback?.invoke(
                        false,
                        errorInfo.msg ?: "IM 登录房间失败"
                    )
                    JoinRoomManager.dismissLoadingDialog()
                    // After reporting the failure, the user is sent to the login route.
                    ARouter.getInstance().build("/login/loginMain").navigation()
                }
            }
        )
    }.catch {
        // A failure in the token request or the join steps closes the dialog before handleError
        // receives the exception.
        JoinRoomManager.dismissLoadingDialog()
        handleError(it)
    }
}
