/*
 * When invoked on a UrlRequest, adds roomId and the integer channel as two query parameters.
 */
package com.garsatix.game.vm

import com.drake.net.request.UrlRequest

private class SaveUserChannelAwaitBlock(private val roomId: String, private val channel: Int) :
    (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("roomId", roomId)
        request.setQuery("channel", channel)
    }
}
