// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.model), not served: a text message.
package com.netease.nimlib.sdk.msg.model

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import java.io.Serializable

/**
 * sessionId is the peer account, team id or chat room id the message was sent to; fromAccount is
 * filled in with the sender's account when it is sent.
 */
open class IMMessage(
    val sessionId: String,
    val sessionType: SessionTypeEnum,
    val content: String
) : Serializable {
    var fromAccount: String = ""
}
