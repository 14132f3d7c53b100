/*
 * Supplies a request block that adds the room id and the current user's id as query parameters.
 */
package com.garsatix.game.vm

import com.drake.net.request.UrlRequest
import com.garsatix.lib_common.config.UserInfo

internal class ObQuitRoomBlock(private val roomId: String) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("roomId", roomId)
        request.setQuery("id", UserInfo.userId)
    }

}
