/*
 * Supplies a request block that sets the room id and goods section id as query parameters.
 */
package com.garsatix.game.vm

import com.drake.net.request.UrlRequest

internal class SaveReadStateBlock(private val roomId: String, private val goodsSectionId: String) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("roomId", roomId)
        request.setQuery("goodsSectionId", goodsSectionId)
    }

}
