/*
 * When invoked on a UrlRequest, adds the strings roomId, sceneType and type as three query
 * parameters, unchanged.
 */
package com.garsatix.game.vm

import com.drake.net.request.UrlRequest

private class SaveUserStateAwaitBlock(private val roomId: String, private val sceneType: String, private val type: String) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("roomId", roomId)
        request.setQuery("sceneType", sceneType)
        request.setQuery("type", type)
    }
}
