/*
 * Builds a request body holding the channel as JSON.
 */
package com.garsatix.game.vm

import com.drake.net.request.BodyRequest

internal fun retryTokenBodyBuilder (channel: String)
	: BodyRequest.() -> Unit = {
		
		json(hashMapOf("channel" to channel))
}
