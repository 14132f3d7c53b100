/*
 * Holds WeChat pay parameters; no field has a default, so kotlinx decoding fails when any key is
 * absent.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

@Serializable
data class WechatPayBean(
    val appId: String,
    val nonceStr: String,
    val packageValue: String,
    val partnerId: String,
    val paySign: String,
    val prepayId: String,
    val timeStamp: String
)
