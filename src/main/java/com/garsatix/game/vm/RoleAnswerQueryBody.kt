/*
 * Adds flowId, roomId and roleId to the request as URL query parameters, passing each value
 * exactly as given.
 */
package com.garsatix.game.vm

import com.drake.net.request.UrlRequest

internal class RoleAnswerQueryBody(
    private val flowId: String,
    private val roomId: String,
    private val roleId: String
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("flowId", flowId)
        request.setQuery("roomId", roomId)
        request.setQuery("roleId", roleId)
    }
}
