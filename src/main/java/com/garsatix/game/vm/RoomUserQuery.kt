/*
 * Returns a lambda adding roomId, type and userId query parameters to a request.
 */
package com.garsatix.game.vm

import com.drake.net.request.UrlRequest

fun RoomUserQuery(

    roomId: String, type: Int, userId: String

) = { request: UrlRequest ->

    request.setQuery("roomId",roomId)

    request.setQuery("type",type)

    request.setQuery("userId",userId)

}
