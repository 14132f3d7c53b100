/*
 * Holds one compere record for kotlinx serialization; missing onlineFlag or signature fields
 * decode to 0 or empty.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

@Serializable
data class Compere(
    val compereId: String,
    val gender: Int,
    val name: String,
    val onlineFlag: Int? = 0,
    val playState: Int,
    val shopCompereId: String,
    val signature: String? = "",
    val url: String,
    val userId: Long
)
