// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.constant), not served: which
// chat room members to fetch, in which order.
package com.netease.nimlib.sdk.chatroom.constant

enum class MemberQueryType {
    /** Members in the order they entered. */
    GUEST_ASC,
}
