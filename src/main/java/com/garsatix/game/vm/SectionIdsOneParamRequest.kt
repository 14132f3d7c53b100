/*
 * Adds roomId as the single query parameter of a GET request.
 */
package com.garsatix.game.vm

import com.drake.net.request.UrlRequest

internal class SectionIdsOneParamRequest(private val roomId : String) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
       request.setQuery("roomId",roomId)
    }
}
