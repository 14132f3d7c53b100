/*
 * Handles errors from the clue put-desktop request. A ResponseException tagged "1099" shows a
 * short toast saying sharing is limited to once per three seconds, and every other error goes to
 * the scope's default handling.
 */
package com.garsatix.game.vm

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.exception.ResponseException
import com.drake.net.scope.AndroidScope

internal object CluePutDesktopErrorHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        if (throwable is ResponseException) {
            if (throwable.tag == "1099") {
                ToastUtils.showShort("3秒内只能分享一次")
            } else {
                scope.handleError(throwable)
            }
        } else {
            scope.handleError(throwable)
        }
    }
}
