/*
 * Serializable holder for third-party binding details, where a missing WeChat entry decodes as
 * null.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

@Serializable
data class ThirdBindingInfoBean(
    val wxBindingInfo: WeChatBindingInfoBean? = null
)
