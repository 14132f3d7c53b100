// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom), not served: chat room enter,
// exit, send and member list.
package com.netease.nimlib.sdk.chatroom

import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData

interface ChatRoomService {

    fun enterChatRoom(data: EnterChatRoomData): InvocationFuture<EnterChatRoomResultData>

    fun exitChatRoom(roomId: String)

    fun sendMessage(message: ChatRoomMessage, resend: Boolean): InvocationFuture<Void>

    /**
     * Up to [limit] members in the order they entered; [time] (the paging anchor) is not used.
     */
    fun fetchRoomMembers(
        roomId: String,
        type: MemberQueryType,
        time: Long,
        limit: Int
    ): InvocationFuture<List<ChatRoomMember>>
}
