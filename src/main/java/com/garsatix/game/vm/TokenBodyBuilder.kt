/*
 * Returns a block that sets a JSON body holding the channel.
 */
package com.garsatix.game.vm

import com.drake.net.request.BodyRequest

internal fun tokenBodyBuilder (channel: String)
	: BodyRequest.() -> Unit = {
		
		json(hashMapOf("channel" to channel))
}
