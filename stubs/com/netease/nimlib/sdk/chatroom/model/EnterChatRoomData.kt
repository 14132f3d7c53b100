// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.model), not served: request to
// enter a chat room.
package com.netease.nimlib.sdk.chatroom.model

class EnterChatRoomData(val roomId: String) {
    var loginAuthType: Int = 0
}
