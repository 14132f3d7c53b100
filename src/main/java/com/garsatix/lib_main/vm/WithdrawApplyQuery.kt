/*
 * Request block that adds the given money value as a "money" query parameter.
 */
package com.garsatix.lib_main.vm

import com.drake.net.request.BodyRequest

internal class WithdrawApplyQuery(private val money:String) : ((BodyRequest) -> Unit){
    override fun invoke(request: BodyRequest) {
        request.setQuery("money",money)
    }
}
