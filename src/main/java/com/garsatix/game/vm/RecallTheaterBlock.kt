/*
 * Acts as a configurator that adds roomId and id as query parameters on a URL request.
 */
package com.garsatix.game.vm

import com.drake.net.request.UrlRequest

internal class RecallTheaterBlock(private val roomId: String?, private val id: String?): (UrlRequest) -> Unit {

    override fun invoke(p: UrlRequest) {
        p.setQuery("roomId", roomId)
        p.setQuery("id", id)
    }
}
