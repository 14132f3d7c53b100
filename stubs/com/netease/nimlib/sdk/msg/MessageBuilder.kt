// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg), not served: builds messages.
package com.netease.nimlib.sdk.msg

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

object MessageBuilder {

    @JvmStatic
    fun createTextMessage(sessionId: String, sessionType: SessionTypeEnum, text: String?): IMMessage {
        return IMMessage(sessionId, sessionType, text ?: "")
    }
}
