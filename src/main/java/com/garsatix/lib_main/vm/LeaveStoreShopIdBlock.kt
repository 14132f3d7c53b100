/*
 * Adds the held shopId to a BodyRequest as the shopId query parameter.
 */
package com.garsatix.lib_main.vm

import com.drake.net.request.BodyRequest

private class LeaveStoreShopIdBlock(private val shopId: String) : (BodyRequest) -> Unit {
  override fun invoke(request: BodyRequest) {
    request.setQuery("shopId", shopId)
  }
}
