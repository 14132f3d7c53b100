// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.model), not served: a member
// who entered a chat room.
package com.netease.nimlib.sdk.chatroom.model

import java.io.Serializable

class ChatRoomMember(val roomId: String, val account: String) : Serializable
