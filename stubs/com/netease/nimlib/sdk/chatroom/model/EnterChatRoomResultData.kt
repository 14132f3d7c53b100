// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.model), not served: result of
// entering a chat room.
package com.netease.nimlib.sdk.chatroom.model

class EnterChatRoomResultData(val roomId: String)
