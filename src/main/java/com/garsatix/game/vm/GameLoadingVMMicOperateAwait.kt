/*
 * Builds a request block that adds roomId, type and an optional roomIndex as query parameters.
 */
package com.garsatix.game.vm

import com.drake.net.request.UrlRequest

/**
 * @description:麦位操作的请求参数
 */
fun micOperateAwait(roomId:String,type:Int,position:Int?): UrlRequest.() -> Unit = {
    setQuery("roomId", roomId)
    setQuery("type", type)
    // 麦位下标可为空, 为空时不传
    if (position != null){
        setQuery("roomIndex", position)
    }
}
