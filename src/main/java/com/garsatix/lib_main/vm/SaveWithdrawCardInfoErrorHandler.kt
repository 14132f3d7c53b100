/*
 * Hands any failure raised in a network scope to that scope's own handleError.
 */
package com.garsatix.lib_main.vm

import com.drake.net.scope.AndroidScope

internal object SaveWithdrawCardInfoErrorHandler : (AndroidScope, Throwable) -> kotlin.Unit {
  override fun invoke(netLife: AndroidScope, throwable: Throwable) {
    netLife.handleError(throwable)
  }
}
