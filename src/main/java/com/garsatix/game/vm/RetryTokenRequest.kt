/*
 * Fetches a retry token for a channel and posts its key to retryTokenLD; a null key posts nothing.
 */
package com.garsatix.game.vm

import com.drake.net.interfaces.NetDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun DMPlayingViewModel.fetchRetryToken (channel: String) {
	(coroutineScope {
		// The fresh SupervisorJob, not the enclosing scope's job, parents this call; await still
		// rethrows failures.
		NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
			postRetryTokenRequest(
				path = "/yxh/agoral/rtcToken",
				block = retryTokenBodyBuilder(channel))
		}).await()
	}.key)?.let { retryTokenLD.postValue(it) }
}
