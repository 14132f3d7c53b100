// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom), not served: builds chat room
// messages.
package com.netease.nimlib.sdk.chatroom

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

object ChatRoomMessageBuilder {

    @JvmStatic
    fun createChatRoomTextMessage(roomId: String, text: String?): ChatRoomMessage {
        return ChatRoomMessage(roomId, text ?: "")
    }
}
