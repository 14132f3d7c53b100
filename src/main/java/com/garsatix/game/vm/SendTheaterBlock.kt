/*
 * Adds roomId and id as query parameters when invoked on a UrlRequest.
 */
package com.garsatix.game.vm

import com.drake.net.request.UrlRequest

class SendTheaterBlock(private val roomId: String, private val id: String) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("roomId", roomId)
        request.setQuery("id", id)
    }
}
