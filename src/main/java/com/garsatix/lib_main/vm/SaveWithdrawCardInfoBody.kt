/*
 * Builds a lambda that sets a BodyRequest's JSON body to five identity-card fields; each null
 * argument is sent as an empty string, so all five keys are always present.
 */
package com.garsatix.lib_main.vm

import com.drake.net.request.BodyRequest

private fun saveWithdrawCardInfoBody(
    idCardFront: String?,
    idCardReverse: String?,
    idNum: String?,
    name: String?,
    phone: String?,
): BodyRequest.() -> Unit {
    return {
        val cardInfo = hashMapOf<String, String>()
        cardInfo["idCardFront"] = idCardFront ?: ""
        cardInfo["idCardReverse"] = idCardReverse ?: ""
        cardInfo["idNum"] = idNum ?: ""
        cardInfo["name"] = name ?: ""
        cardInfo["phone"] = phone ?: ""
        json(cardInfo)
    }
}
