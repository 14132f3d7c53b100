/*
 * Shared catch for both room-creation requests: dismisses the loading dialog, then lets the scope
 * handle the error.
 */
package com.garsatix.lib_common.manager

import com.drake.net.scope.AndroidScope

internal object CreateRoomCatchHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        JoinRoomManager.dismissLoadingDialog()
        scope.handleError(throwable)
    }
}
