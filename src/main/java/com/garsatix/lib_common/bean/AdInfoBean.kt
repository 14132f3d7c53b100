/*
 * Holds one ad record for kotlinx serialization, and every field has a default, so absent keys
 * still decode.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

@Serializable
data class AdInfoBean(
    val appid: String = "",
    val id: Long = 0,
    val picUrl: String = "",
    val skipType: Int = 0,
    val skipUrl: String = ""
)
