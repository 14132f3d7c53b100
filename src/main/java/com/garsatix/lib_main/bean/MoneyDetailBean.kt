/*
 * Serializable detail record; decoding requires createTime, id, msg and type, while status falls
 * back to -1.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

@Serializable
data class MoneyDetailBean(
    val changeIntegral: Double = 0.0,
    val createTime: String,
    val id: String,
    val msg: String,
    val shopName: String? = null,
    val type: Int,
    val status: Int = -1
)
