// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served: login / chat room
// connection status.
package com.netease.nimlib.sdk

enum class StatusCode {
    UNLOGIN,
    LOGINED,
    NEED_RECONNECT,
    KICK_BY_OTHER_CLIENT,
    PWD_ERROR;

    /** The connection was lost and a new login is needed. */
    fun shouldReLogin(): Boolean = this == NEED_RECONNECT

    /** The SDK will not log in again by itself. */
    fun wontAutoLogin(): Boolean = this == KICK_BY_OTHER_CLIENT || this == PWD_ERROR
}
