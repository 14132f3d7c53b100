/*
 * Sets the msgCode query parameter on a URL request to the given code.
 */
package com.garsatix.lib_main.vm

import com.drake.net.request.UrlRequest

class WithdrawAccountSubmitBlock(private val msgCode: String) : (UrlRequest) -> kotlin.Unit {
  override fun invoke(request: UrlRequest) {
    request.setQuery("msgCode", msgCode)
  }
}
