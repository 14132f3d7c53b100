/*
 * Serializable record of one settlement gift entry; every property has a default, so
 * kotlinx.serialization decodes input that omits any field.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

@Serializable
data class SettlementGift(
    val compereCollecting: Double = 0.0,

    val createTime: String = "",

    val giftName: String = "",

    val imgUrl: String = "",

    val num: Int = 0,

    val sumChangeIntegral: Int = 0,

    val type: Int = 0,

    val userName: String = ""

)
