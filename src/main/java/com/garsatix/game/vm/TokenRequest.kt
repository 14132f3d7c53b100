/*
 * Fetches a token for a channel on the IO dispatcher, then posts a non-null key to tokenLD.
 */
package com.garsatix.game.vm

import com.drake.net.interfaces.NetDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun DMPlayingViewModel.fetchToken (channel: String) {
	(coroutineScope {
		NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
			postTokenRequest(
				path = "/yxh/agoral/rtcToken",
				block = tokenBodyBuilder(channel))
		}).await()
	}.key)?.let { tokenLD.postValue(it) }
}
