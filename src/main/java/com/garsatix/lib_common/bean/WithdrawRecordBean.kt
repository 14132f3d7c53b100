/*
 * Holds one withdrawal record as a plain serializable value.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding accepts input missing any field and fills in
 * zero or empty values.
 */
@Serializable
data class WithdrawRecordBean(
    val actuallyMoney: Double = 0.0,
    val bankName: String = "",
    val bankNumber: String = "",
    val createTime: String = "",
    val id: String = "",
    val money: Double = 0.0,
    val reason: String = "",
    val remark: String = "",
    val status: Int = 0
)
