/*
 * Writes the held map as the JSON body of a BodyRequest when invoked.
 */
package com.garsatix.lib_main.vm

import com.drake.net.request.BodyRequest

private class PostDMApplyBlock(private val hashMap: HashMap<String, Any?>) : (BodyRequest) -> Unit {
  override fun invoke(request: BodyRequest) {
    request.json(hashMap)
  }
}
