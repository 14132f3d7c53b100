/*
 * Fills a body request with a JSON object holding the current userId and the four wx values given
 * to the constructor.
 */
package com.garsatix.lib_main.vm

import com.drake.net.request.BodyRequest
import com.garsatix.lib_common.config.UserInfo
import java.util.HashMap

internal class BindingWeChatBlock(
    private val wxName: String?,
    private val wxOpenid: String?,
    private val wxUnionid: String?,
    private val wxIcon: String?,
) : Function1<BodyRequest, Unit> {
    override fun invoke(it: BodyRequest) {
        // Every key is always sent: a null value, including a null UserInfo.userId, becomes an
        // empty string, so wxIcon = null gives "wxIcon": "".
        it.json(
            HashMap<String, String>().apply {
                put("userId", UserInfo.userId ?: "")
                put("wxName", wxName ?: "")
                put("wxOpenid", wxOpenid ?: "")
                put("wxUnionid", wxUnionid ?: "")
                put("wxIcon", wxIcon ?: "")
            }
        )
    }


}
