/*
 * When invoked, serialises a map holding the current user id, flowId, roomId, sceneType and
 * messageType as the request's JSON body. The keys userId and flowId are left out entirely when
 * their values are null.
 */
package com.garsatix.game.vm

import com.drake.net.request.BodyRequest
import com.garsatix.lib_common.config.UserInfo

internal class SendMsgBodyBlock(private val flowId: String?, private val roomId: String, private val sceneType: String, private val messageType: Int) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val bodyMap = HashMap<String, Any>()
        // UserInfo.userId is read at each invoke, not at construction, so it reflects whoever is
        // logged in when the request runs.
        UserInfo.userId?.let { bodyMap["userId"] =it }
        flowId?.let { bodyMap["flowId"] =it }
        bodyMap["roomId"] = roomId
        bodyMap["sceneType"] = sceneType
        bodyMap["messageType"] = messageType
        request.json(bodyMap)
    }
}
