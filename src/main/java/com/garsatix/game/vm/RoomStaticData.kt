/*
 * Builds a request block that sets the given room id as the roomId query.
 */
package com.garsatix.game.vm

import com.drake.net.request.UrlRequest

fun roomStaticData(roomId:String) :UrlRequest.() ->Unit{
    return {
        setQuery("roomId",roomId)
    }
}
