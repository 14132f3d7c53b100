// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom), not served: incoming chat
// room messages and chat room status events.
package com.netease.nimlib.sdk.chatroom

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData

interface ChatRoomServiceObserver {

    fun observeReceiveMessage(observer: Observer<List<ChatRoomMessage>>, register: Boolean)

    fun observeOnlineStatus(observer: Observer<ChatRoomStatusChangeData>, register: Boolean)
}
