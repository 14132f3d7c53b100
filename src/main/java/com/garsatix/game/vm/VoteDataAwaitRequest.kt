/*
 * Sets flowId and roomId as query parameters, taking flowId first like the search-finish-count
 * builder.
 */
package com.garsatix.game.vm

import com.drake.net.request.UrlRequest

internal class VoteDataAwaitRequest(private val flowId : String,private val roomId : String) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("flowId",flowId)
        request.setQuery("roomId",roomId)
    }
}
