/*
 * A reusable request block that adds the room id as the roomId query.
 */
package com.garsatix.game.vm

import com.drake.net.request.UrlRequest

internal class StartChooseRoleBlock(
    private val roomId: String
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("roomId", roomId)
    }

}
