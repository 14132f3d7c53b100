/*
 * Serializable settlement data; every field has a default, so missing keys decode as zero, an
 * empty list or an empty string.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

@Serializable
data class GameSettlementBean(
    val giftIncome: Double = 0.0,
    val giftList: List<SettlementGift> = listOf(),
    val playIncome: Double = 0.0,
    val playTime: String = ""
)
