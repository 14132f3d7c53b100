/*
 * Closes the loading dialog on a join-room network error, then hands the error to the scope's
 * handleError.
 */
package com.garsatix.lib_common.manager

import com.drake.net.scope.AndroidScope

object JoinRoomCatchHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, it: Throwable) {
        JoinRoomManager.dismissLoadingDialog()
        scope.handleError(it)
    }
}
