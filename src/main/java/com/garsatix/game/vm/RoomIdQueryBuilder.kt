/*
 * Returns a block that adds roomId as a URL query parameter.
 */
package com.garsatix.game.vm

import com.drake.net.request.UrlRequest

internal fun roomIdQueryBuilder (roomId: String)
	: UrlRequest.() -> Unit = {
		
		setQuery("roomId", roomId)
}
