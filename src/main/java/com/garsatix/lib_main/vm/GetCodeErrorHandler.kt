/*
 * Error callback that hands any throwable from a Net scope to that scope's handleError.
 */
package com.garsatix.lib_main.vm

import com.drake.net.scope.AndroidScope

internal object GetCodeErrorHandler : Function2<AndroidScope, Throwable,Unit> {
    override fun invoke(netLife: AndroidScope, error: Throwable) {
        netLife.handleError(error)
    }
}
