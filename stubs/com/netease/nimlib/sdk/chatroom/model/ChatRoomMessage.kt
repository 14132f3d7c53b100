// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.model), not served: a chat
// room message.
package com.netease.nimlib.sdk.chatroom.model

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * toAccounts, when set, limits delivery to those members of the room.
 */
class ChatRoomMessage(roomId: String, content: String) :
    IMMessage(roomId, SessionTypeEnum.ChatRoom, content) {
    var toAccounts: List<String>? = null
}
