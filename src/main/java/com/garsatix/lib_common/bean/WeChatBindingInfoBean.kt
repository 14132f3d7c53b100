/*
 * Carries WeChat binding fields; each defaults to empty, so absent JSON keys still decode.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

@Serializable
data class WeChatBindingInfoBean(
    val url: String = "",
    val userId: String = "",
    val wxIcon: String = "",
    val wxName: String = ""
) : java.io.Serializable
