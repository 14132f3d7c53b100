/*
 * Sets the clueId, roomId and type query parameters on a UrlRequest, so it fits getClueDetail's
 * block parameter.
 */
package com.garsatix.game.vm

import com.drake.net.request.UrlRequest

internal class ClueDetailQuery(
    private val clueId: String,
    private val roomId: String,
    private val type: Int,
) : (UrlRequest) -> Unit {
    override fun invoke(url: UrlRequest) {
        url.setQuery("clueId", clueId)
        url.setQuery("roomId", roomId)
        url.setQuery("type", type)
    }
}
