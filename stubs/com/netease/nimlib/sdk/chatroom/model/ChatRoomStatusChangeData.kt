// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.model), not served: a chat
// room's connection status event.
package com.netease.nimlib.sdk.chatroom.model

import com.netease.nimlib.sdk.StatusCode

class ChatRoomStatusChangeData(val status: StatusCode, val roomId: String)
