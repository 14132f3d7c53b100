/*
 * Builds a lambda that sets a BodyRequest's JSON body to a withdrawal account; a zero bankCode is
 * left out and null strings are sent empty.
 */
package com.garsatix.lib_main.vm

import com.drake.net.request.BodyRequest

private fun saveWithdrawAccountBody(bankCode: Int, bankName: String?, bankNumber: String?): BodyRequest.() -> Unit {
    return {
        val account = hashMapOf<String, Any>()
        if (bankCode != 0) account["bankCode"] = bankCode
        account["bankName"] = bankName ?: ""
        account["bankNumber"] = bankNumber ?: ""
        json(account)
    }
}
