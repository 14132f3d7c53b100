/*
 * Adds its roomId as a query parameter to each UrlRequest passed in.
 */
package com.garsatix.game.vm

import com.drake.net.request.UrlRequest

internal class DesktopClueRoomQuery(
    private val roomId: String
) : Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        request.setQuery("roomId", roomId)
    }
}
