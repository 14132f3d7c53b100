// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.constant), not served: kind of
// conversation a message belongs to.
package com.netease.nimlib.sdk.msg.constant

enum class SessionTypeEnum {
    P2P,
    Team,
    ChatRoom,
}
