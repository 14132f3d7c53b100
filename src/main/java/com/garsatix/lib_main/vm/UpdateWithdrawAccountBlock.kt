/*
 * Fills a JSON request body with the bank code, bank name and bank number for an account update.
 */
package com.garsatix.lib_main.vm

import com.drake.net.request.BodyRequest

class UpdateWithdrawAccountBlock(private val bankCode: Int, private val bankName: String?, private val bankNumber: String?) : (BodyRequest) -> kotlin.Unit {
  override fun invoke(request: BodyRequest) {
    val map = HashMap<String, Any>()
    // bankCode is only sent when set
    if (bankCode != 0) {
      map["bankCode"] = bankCode
    }
    // A null name or number is sent as an empty string, so both keys are always present.
    map["bankName"] = bankName ?:""
    map["bankNumber"] = bankNumber ?:""
    request.json(map)
  }
}
