/*
 * Adds the shared join-room query parameters to a UrlRequest, and is used as a
 * request-configuration function.
 */
package com.garsatix.lib_common.manager

import com.drake.net.request.UrlRequest

/**
 * 公共参数的封装
 * @property roomId String?
 * @property roomCode String?
 * @property type Int
 * @constructor
 */
internal class JoinRoomDataBlock(
    private val roomId: String?,
    private val roomCode: String?,
    private val type: Int
) :
    (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        // A null roomId or roomCode is left out of the query rather than sent as an empty value.
        roomId?.let { request.setQuery("roomId", it) }
        roomCode?.let { request.setQuery("roomCode", it) }
        // phoneTime is read from JoinRoomManager on each call, not captured when the block is
        // built.
        request.setQuery("phoneTime", JoinRoomManager.date)
        request.setQuery("type", type)
        request.setQuery(
            "joinType", "1"
        )
    }
}
